/*
 * Shows one withdrawal record from the extras W_WithDrawalRecordActivity puts in its Bundle: bank
 * name, amount, fee, status code and an optional instruction. onCreate binds views through
 * initView, then sets the status label and chooses between an actual-amount row and the
 * instruction text by status code. The back view closes the screen.
 */
package com.pridenix.wallet.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.util.NetWorkUtil;

import java.math.BigDecimal;

public class W_WithDrawalRecordDetailActivity extends W_SinoBaseActivity  {
	private TextView withDrawal_record_details_bank_name , withDrawal_record_details_withdrawlmoney ;
	
	private TextView withDrawal_record_details_actual_money , withDrawal_record_details_state ,withDrawal_money_instrution;
	
	private TextView withDrawal_record_details_back ;
	private LinearLayout withDrawal_record_details_actual_money_layout ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_withdrawal_record_detail_layout);
		mTemplateTitleText.setText("提现详情");
		initView();
		if(getIntent() !=null){
			String bankName = getIntent().getStringExtra("BankName");
			String instrution = getIntent().getStringExtra("Instrution");
			String money = getIntent().getStringExtra("Money");
			String fees = getIntent().getStringExtra("Fees");
			String state = getIntent().getStringExtra("State");
			// A record without a fee extra is treated as having a 1.0 fee, so money "100" then
			// shows 99.00元 as the actual amount.
			if(fees==null){
				fees="1.0";
			}
			// Any other or missing status leaves the amount, state and instruction views as the
			// layout defines them; the bank name is still set below.
			if(state!=null){
				// Status "0" is labelled failed, yet still shows the amount with the fee deduction
				// and the net amount.
				if("0".equals(state)){
					withDrawal_money_instrution.setVisibility(View.GONE);
					// BigDecimal subtraction on the original strings keeps the net amount exact
					// before it is formatted to two decimals.
					BigDecimal moneyEntity = new BigDecimal(money);
					BigDecimal feesEntity = new BigDecimal(fees);
					withDrawal_record_details_actual_money_layout.setVisibility(View.VISIBLE);
					withDrawal_record_details_actual_money.setText(String.format("%.2f", moneyEntity.subtract(feesEntity).doubleValue())+"元");
					withDrawal_record_details_withdrawlmoney.setText(Html.fromHtml("<font size=28px>"+String.format("%.2f", Double.valueOf(money))+"元</font><font size=24px>(扣除手续费"+String.format("%.2f", Double.valueOf(fees))+"元)</font>"));
					withDrawal_record_details_state.setText("失败");
				}else if("1".equals(state)){
					withDrawal_money_instrution.setVisibility(View.GONE);
					BigDecimal moneyEntity = new BigDecimal(money);
					BigDecimal feesEntity = new BigDecimal(fees);
					withDrawal_record_details_actual_money_layout.setVisibility(View.VISIBLE);
					withDrawal_record_details_actual_money.setText(String.format("%.2f", moneyEntity.subtract(feesEntity).doubleValue())+"元");
					if(Double.valueOf(fees)==0){
						withDrawal_record_details_withdrawlmoney.setText(Html.fromHtml("<font size=28px>"+String.format("%.2f", Double.valueOf(money))+"元</font>"));
						
					}else{
						withDrawal_record_details_withdrawlmoney.setText(Html.fromHtml("<font size=28px>"+String.format("%.2f", Double.valueOf(money))+"元</font><font size=24px>(扣除手续费"+String.format("%.2f", Double.valueOf(fees))+"元)</font>"));
					}
					withDrawal_record_details_state.setText("成功");
				}else if("3".equals(state)){
					if(instrution != null && !instrution.equals("")){
						withDrawal_money_instrution.setText("提现申请成功！将"+instrution);
					}
					withDrawal_money_instrution.setVisibility(View.VISIBLE);
					withDrawal_record_details_actual_money_layout.setVisibility(View.GONE);
					withDrawal_record_details_withdrawlmoney.setText(Html.fromHtml("<font size=28px>"+String.format("%.2f", Double.valueOf(money))+"元</font>"));
					withDrawal_record_details_withdrawlmoney.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					withDrawal_record_details_withdrawlmoney.setTextColor(getResources().getColor(R.color.w_payPass_red));
					withDrawal_record_details_state.setText("处理中");
				}
			}
			withDrawal_record_details_bank_name.setText(bankName);
		}
	}

	private void initView() {
		withDrawal_record_details_bank_name = (TextView) findViewById(R.id.withDrawal_record_details_bank_name);
		withDrawal_record_details_actual_money_layout = (LinearLayout) findViewById(R.id.withDrawal_record_details_actual_money_layout);
		withDrawal_record_details_withdrawlmoney = (TextView)
		findViewById(R.id.withDrawal_record_details_withdrawlmoney);
		withDrawal_record_details_state = (TextView) 
		findViewById(R.id.withDrawal_record_details_state);
		withDrawal_record_details_back = (TextView) findViewById(R.id.withDrawal_record_details_back);
		withDrawal_money_instrution = (TextView) findViewById(R.id.withDrawal_money_instrution);
		withDrawal_record_details_actual_money = (TextView) findViewById(R.id.withDrawal_record_details_actual_money);
		withDrawal_record_details_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.withDrawal_record_details_back) {
			finish();
		} else if (id == R.id.wallet_noData) {
			// Network type 0 is treated as no connection; either branch only toggles the error
			// state and reloads nothing, since all content comes from the Intent.
			if(NetWorkUtil.getNetWorkInfoType(getApplicationContext()) == 0 ){
				showToast("请检查网络是否连接！");
				loadError(true);
			}else{
				loadError(false);
			}
		}
	}


}
