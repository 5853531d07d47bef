/*
 * Withdraws balance to a bound bank card. On create it reads the balance, and if the account has
 * no payment password it shows a dialog that leads to setting one or closes the screen. It also
 * loads the bound cards into a hidden list that the bank row toggles. Submitting checks amount,
 * balance, card and password in that order, then fetches a dynamic key and posts the withdrawal.
 * On success the balance, the instrution text and a broadcast are updated, and a detail screen
 * opens.
 */
package com.pridenix.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.adapter.W_BankNameListAdapter;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.entity.W_DynamicKeyEntity;
import com.pridenix.wallet.entity.W_MyBankVo;
import com.pridenix.wallet.entity.W_RsListVo;
import com.pridenix.wallet.entity.W_WithDrawalEntity;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.widget.WGridPasswordView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现：extra IsHasPass（是否设置了支付密码，Y/N）、BlanceTxt（余额）。选一张绑定的银行卡、填金额和支付密码，
 * 成功后到 W_WithDrawalDetailActivity，并广播新余额；提现记录带上最近一次的到账说明
 */
public class W_WithDrawalActivity extends W_SinoBaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Defaults to 0 when BlanceTxt is missing, in which case every positive amount fails the
	 * balance check.
	 */
	private double balance;
	/**
	 * Starts empty, so taps before the list arrives see no cards. It is later replaced by the
	 * server list, which the adapter then shares.
	 */
	private List<W_MyBankVo> cards = new ArrayList<W_MyBankVo>();
	/**
	 * Stays null until a card is tapped, and submit refuses to go on while it is null.
	 */
	private W_MyBankVo card;
	private W_BankNameListAdapter adapter;
	private ListView withdrawl_bank_listview;
	private TextView withDrawal_bank_name;
	private TextView withDrawal_txTemplate1_txt;
	private EditText withDrawal_num;
	private WGridPasswordView orderPay_password;
	/** 最近一次提现的到账说明，带给提现记录 */
	private String instrution = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_withdrawal_layout);
		mTemplateTitleText.setText("提现");
		mTemplateRightText.setVisibility(View.VISIBLE);
		mTemplateRightText.setText("提现记录");
		mTemplateRightText.setOnClickListener(this);
		balance = getIntent().getDoubleExtra("BlanceTxt", 0);
		withDrawal_txTemplate1_txt = (TextView) findViewById(R.id.withDrawal_txTemplate1_txt);
		withDrawal_txTemplate1_txt.setText("可提现余额：￥" + balance);
		withDrawal_bank_name = (TextView) findViewById(R.id.withDrawal_bank_name);
		withDrawal_num = (EditText) findViewById(R.id.withDrawal_num);
		orderPay_password = (WGridPasswordView) findViewById(R.id.orderPay_password);
		withdrawl_bank_listview = (ListView) findViewById(R.id.withdrawl_bank_listview);
		adapter = new W_BankNameListAdapter(this);
		withdrawl_bank_listview.setAdapter(adapter);
		withdrawl_bank_listview.setOnItemClickListener(this);
		findViewById(R.id.withDrawal_bank_layout).setOnClickListener(this);
		findViewById(R.id.withDrawal_commmit).setOnClickListener(this);
		if ("N".equals(getIntent().getStringExtra("IsHasPass"))) {
			// The dialog is not cancelable, so it closes only through its buttons, and both
			// buttons finish this screen.
			showDialog(this, "提示", "提现需要支付密码，请先设置支付密码", "去设置", R.color.w_c14, "取消", R.color.w_c14, false,
					new DialogOnClickListener() {
						@Override
						public void onSure(View v) {
							Bundle bundle = new Bundle();
							bundle.putString("title_flag", "3");
							goIntent(W_PayPasswordActivity.class, bundle);
							finish();
						}

						@Override
						public void onCancle(View v) {
							finish();
						}
					});
		}
		getBankList();
	}

	private void getBankList() {
		new MyAsyncTask<W_RsListVo>(true, this, true) {
			@Override
			public W_RsListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getBankList(W_WithDrawalActivity.this);
			}

			@Override
			public void after(W_RsListVo result) {
				if (result.getCode().equals("100")) {
					// cards and the adapter hold the same list, so a tapped position indexes the
					// card shown on that row.
					cards = result.getRs();
					adapter.setListData(cards);
					// An empty list changes the prompt and makes the bank row open
					// W_MyAddbankActivity instead of the list.
					withDrawal_bank_name.setText(cards.isEmpty() ? "请先添加银行卡" : "请选择银行卡");
				} else {
					showToast(result.getMsg());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Clearing every isShow flag first leaves exactly one card marked after the tap.
		for (W_MyBankVo each : cards) {
			each.setIsShow(false);
		}
		card = cards.get(position);
		card.setIsShow(true);
		withDrawal_bank_name.setText(bankName(card));
		withdrawl_bank_listview.setVisibility(View.GONE);
	}

	private static String bankName(W_MyBankVo card) {
		// Appends the last four characters of cardSn, which must be at least four long. For
		// example, a 16-character number shows characters 12 to 15 after "(尾号".
		return card.getBankName() + "(尾号" + card.getCardSn().substring(card.getCardSn().length() - 4) + ")";
	}

	private static BigDecimal parseAmount(String money) {
		try {
			return new BigDecimal(money);
		} catch (NumberFormatException e) {
			// Null stands for text that BigDecimal cannot parse, such as "12a".
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.wallet_title_right_tv) {
			Bundle bundle = new Bundle();
			bundle.putString("instrution", instrution);
			goIntent(W_WithDrawalRecordActivity.class, bundle);
		} else if (id == R.id.withDrawal_bank_layout) {
			if (cards.isEmpty()) {
				goIntent(W_MyAddbankActivity.class);
			} else {
				// With cards present, the row only toggles the list between shown and hidden.
				withdrawl_bank_listview.setVisibility(withdrawl_bank_listview.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			}
		} else if (id == R.id.withDrawal_commmit) {
			String money = withDrawal_num.getText().toString().trim();
			if (TextUtils.isEmpty(money)) {
				showToast("请输入提现金额");
			} else if (parseAmount(money) == null || parseAmount(money).signum() <= 0) {
				showToast("请输入正确的提现金额");
			} else if (Double.valueOf(money) > balance) {
				showToast("提现金额不能大于账户余额");
			} else if (card == null) {
				showToast("请选择银行卡");
			} else if (orderPay_password.getPassWord().length() != 6) {
				showToast("请输入6位支付密码");
			} else {
				withdraw(money, orderPay_password.getPassWord());
			}
		}
	}

	private void withdraw(final String money, final String pwd) {
		new MyAsyncTask<W_WithDrawalEntity>(true, this, true) {
			@Override
			public W_WithDrawalEntity before(Void... params) throws Exception {
				// A fresh dynamic key is fetched for each withdrawal, and its id and value go with
				// the request.
				W_DynamicKeyEntity key = RemoteImpl.getInstance().getDynamicKey();
				return RemoteImpl.getInstance().withdraw(W_WithDrawalActivity.this, money, card.getUserbcid(), pwd, key.getId(),
						key.getEncryptKey());
			}

			@Override
			public void after(W_WithDrawalEntity result) {
				// The password grid is cleared on both success and failure, so every retry needs a
				// fresh entry, while the amount is kept on failure.
				orderPay_password.getEditText().setText("");
				if (!result.getCode().equals("100")) {
					showToast(result.getMsg());
					return;
				}
				withDrawal_num.setText("");
				instrution = result.getRs().getInstrution();
				// The server's balance replaces the local one, so the next balance check uses the
				// figure after the withdrawal.
				balance = Double.valueOf(result.getRs().getBalance());
				withDrawal_txTemplate1_txt.setText("可提现余额：￥" + balance);
				sendBroadcast(new Intent(SinoConstans.KEY_BalanceReceiver).putExtra("balance", result.getRs().getBalance()));
				Bundle bundle = new Bundle();
				// Uses the same "(尾号...)" format as the card picker.
				bundle.putString("BankName", bankName(card));
				bundle.putString("Money", money);
				bundle.putString("fees", result.getRs().getFees());
				bundle.putString("Instrution", instrution);
				goIntent(W_WithDrawalDetailActivity.class, bundle);
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}
