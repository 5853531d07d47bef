/*
 * Tops up the wallet balance through Alipay and lists recent top-ups. A positive amount starts one
 * background task. That task creates the order, runs the Alipay payment with the order info,
 * extracts resultStatus from the returned string and reports it with the trade number. The reply
 * message is shown, and on success the new balance is broadcast. Records load on create and reload
 * after every top-up attempt.
 */
package com.pridenix.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pridenix.wallet.R;
import com.pridenix.wallet.adapter.W_RechargeRecordAdapter;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.entity.W_HomeBalanceEntity;
import com.pridenix.wallet.entity.W_RechargeEntity;
import com.pridenix.wallet.entity.W_RechargeRecordEntity;
import com.pridenix.wallet.entity.W_SinoBaseEntity;
import com.pridenix.wallet.task.MyAsyncTask;

import java.math.BigDecimal;

/**
 * 充值：填金额，下单后用支付宝支付，把支付结果交给服务器，显示结果；下面是最近的充值记录
 */
public class W_RechargelActivity extends W_SinoBaseActivity {

	private EditText recharge_num;
	private TextView recharge_state_txt;
	private TextView rechargeRecord_nodata_txt;
	private W_RechargeRecordAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_recharge_layout);
		mTemplateTitleText.setText("充值");
		recharge_num = (EditText) findViewById(R.id.recharge_num);
		recharge_state_txt = (TextView) findViewById(R.id.recharge_state_txt);
		rechargeRecord_nodata_txt = (TextView) findViewById(R.id.rechargeRecord_nodata_txt);
		adapter = new W_RechargeRecordAdapter(this);
		((ListView) findViewById(R.id.recharge_record_listview)).setAdapter(adapter);
		findViewById(R.id.recharge_commit).setOnClickListener(this);
		getRecord();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.recharge_commit) {
			String amount = recharge_num.getText().toString().trim();
			BigDecimal value;
			try {
				// BigDecimal rejects text such as "abc" or "1.2.3" with NumberFormatException, and
				// that case becomes null so the same toast covers it.
				value = new BigDecimal(amount);
			} catch (NumberFormatException e) {
				value = null;
			}
			// Zero or negative amounts such as "0" or "-5" have signum() <= 0 and get the same
			// toast.
			if (TextUtils.isEmpty(amount) || value == null || value.signum() <= 0) {
				showToast("请输入充值金额");
			} else {
				// The trimmed text is sent rather than the parsed value, so "10.50" goes out
				// exactly as typed.
				recharge(amount);
			}
		}
	}

	/** 下单、支付、上报结果都在后台做：支付宝的 pay() 不能在界面线程调用 */
	private void recharge(final String amount) {
		new MyAsyncTask<W_SinoBaseEntity>(true, this, true) {
			@Override
			public W_SinoBaseEntity before(Void... params) throws Exception {
				// Pay type "2" selects Alipay. A non-"100" order reply is returned as is, so
				// after() shows its message and skips the balance update.
				W_RechargeEntity order = RemoteImpl.getInstance().recharge(W_RechargelActivity.this, amount, "2");
				if (!order.getCode().equals("100")) {
					return order;
				}
				String result = new PayTask(W_RechargelActivity.this).pay(order.getRs().getOrderInfo());
				// Takes the text between "resultStatus={" (14 characters, hence +14) and the first
				// "}". For "resultStatus={X};memo={...}" this yields "X", which requires
				// resultStatus to be the first braced field.
				String status = result.substring(result.indexOf("resultStatus={") + 14, result.indexOf("}"));
				return RemoteImpl.getInstance().rechargeResult(W_RechargelActivity.this, order.getRs().getTradeNo(), status);
			}

			@Override
			public void after(W_SinoBaseEntity result) {
				recharge_state_txt.setText(result.getMsg());
				// 支付成功时返回的是支付后的账户
				if (result.getCode().equals("100")) {
					recharge_num.setText("");
					// The cast holds because a "100" code can only come from rechargeResult, which
					// returns W_HomeBalanceEntity; a failed order returns earlier with its own
					// code.
					sendBroadcast(new Intent(SinoConstans.KEY_BalanceReceiver).putExtra("balance", ((W_HomeBalanceEntity) result).getRs().getBalance()));
				}
				// Records are reloaded after success and failure alike.
				getRecord();
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	private void getRecord() {
		new MyAsyncTask<W_RechargeRecordEntity>(false, this, true) {
			@Override
			public W_RechargeRecordEntity before(Void... params) throws Exception {
				// Requests page "1" with count "20".
				return RemoteImpl.getInstance().getRechargeLog(W_RechargelActivity.this, "1", "20");
			}

			@Override
			public void after(W_RechargeRecordEntity result) {
				if (result.getCode().equals("100")) {
					adapter.setListData(result.getRs());
					// The list and the empty hint change only on a "100" reply; for other codes
					// the previous list stays on screen.
					rechargeRecord_nodata_txt.setVisibility(result.getRs().isEmpty() ? View.VISIBLE : View.GONE);
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}
