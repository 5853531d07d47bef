/*
 * Shows the result page after a withdrawal request, filling the views from Intent extras: bank
 * name, amount, fee and an instruction suffix. onCreate binds the views in initView first, then
 * picks one of two layouts by amount. The confirm view and the no-data view are handled in
 * onClick.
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

public class W_WithDrawalDetailActivity extends W_SinoBaseActivity {

	private TextView withDrawal_detail_bank_name,withDrawal_actual_money,withDrawal_detail_commmit ;

	private TextView withDrawal_detail_money,withDrawal_detail_instruction_txt ;

	private LinearLayout withDrawal_actual_money_layout ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_withdrawal_detail_layout);
		mTemplateTitleText.setText("提现详情");
		initView();
		if(getIntent()!=null){
			String bankName = getIntent().getStringExtra("BankName");
			String money = getIntent().getStringExtra("Money");
			String fees = getIntent().getStringExtra("fees");
			String instrution = getIntent().getStringExtra("Instrution");
			//满50不显示手续费
			withDrawal_detail_instruction_txt.setText("提现申请成功！将"+instrution);
			withDrawal_detail_bank_name.setText(bankName);
			// Amounts of 50 or more hide the actual-amount row and show only the requested sum in
			// bold red; e.g. "80" renders as 80.00元.
			if(Double.valueOf(money)>=50){
				withDrawal_actual_money_layout.setVisibility(View.GONE);
				withDrawal_detail_money.setText(Html.fromHtml("<font size=28px>"+String.format("%.2f", Double.valueOf(money))+"元</font>"));
				withDrawal_detail_money.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				withDrawal_detail_money.setTextColor(getResources().getColor(R.color.w_payPass_red));
			}else{
				// Below 50, the received sum is money minus fees, computed with BigDecimal on the
				// original strings so decimal amounts subtract exactly; e.g. money "30" and fees
				// "2" give 28.00元 in the actual-amount row.
				BigDecimal moneyEntity = new BigDecimal(money);
				BigDecimal feesEntity = new BigDecimal(fees);
				withDrawal_actual_money_layout.setVisibility(View.VISIBLE);
				withDrawal_detail_money.setText(Html.fromHtml("<font size=28px>"+String.format("%.2f", Double.valueOf(money))+"元</font><font size=24px>(扣除手续费"+String.format("%.2f", Double.valueOf(fees))+"元)</font>"));
				withDrawal_actual_money.setText(String.format("%.2f", moneyEntity.subtract(feesEntity).doubleValue())+"元");
			}
		}
	}

	private void initView(){
		withDrawal_detail_bank_name = (TextView) findViewById(R.id.withDrawal_detail_bank_name);
		withDrawal_actual_money_layout = (LinearLayout) findViewById(R.id.withDrawal_actual_money_layout);
		withDrawal_actual_money = (TextView) findViewById(R.id.withDrawal_actual_money);
		withDrawal_detail_commmit = (TextView) findViewById(R.id.withDrawal_detail_commmit);
		// The confirm view routes to this activity's onClick, which closes the page.
		withDrawal_detail_commmit.setOnClickListener(this);
		withDrawal_detail_money = (TextView) findViewById(R.id.withDrawal_detail_money);
		withDrawal_detail_instruction_txt = (TextView)findViewById(R.id.withDrawal_detail_instruction_txt);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.withDrawal_detail_commmit) {
			finish();
		} else if (id == R.id.wallet_noData) {
			// A network type of 0 is treated as no connection, so the toast is shown and the error
			// state kept; otherwise the error state is cleared and nothing is reloaded.
			if(NetWorkUtil.getNetWorkInfoType(getApplicationContext()) == 0 ){
				showToast("请检查网络是否连接！");
				loadError(true);
			}else{
				loadError(false);
			}
		}
	}
}
