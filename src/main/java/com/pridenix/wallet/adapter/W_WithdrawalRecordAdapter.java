/*
 * Fills withdrawal history rows using the recharge-record row layout and its view ids. The title
 * shows the bank name with the card's last four digits, or a notice that the card is unbound when
 * the number is missing or shorter than four characters. The status code picks a label, one shared
 * colour for the amount and status text, and sets the amount: grey for failed, yellow for
 * succeeded, red for processing.
 */
package com.pridenix.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.entity.W_WithdrawalMoneyEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class W_WithdrawalRecordAdapter extends W_SinoBaseSimpleAdapter<W_WithdrawalMoneyEntity.RsEntity> {

	public W_WithdrawalRecordAdapter(Context mContext){
		super(mContext);
	}

	@Override
	public void findViews(Map<String, View> widgets, int position, View convertView) {
		// Ids come from the recharge-record layout, which setAdapterLayout also inflates here.
		TextView recharg_record_title = (TextView) convertView.findViewById(R.id.recharg_record_title);
		TextView recharg_record_time = (TextView) convertView.findViewById(R.id.recharg_record_time);
		TextView recharg_record_money = (TextView) convertView.findViewById(R.id.recharg_record_money);
		TextView recharg_record_state = (TextView) convertView.findViewById(R.id.recharg_record_state);
		
		widgets.put("recharg_record_title", recharg_record_title);
		widgets.put("recharg_record_time", recharg_record_time);
		widgets.put("recharg_record_money", recharg_record_money);
		widgets.put("recharg_record_state", recharg_record_state);
	}

	@Override
	public void setValues(View convertView, ViewHolder holder, final Map<String, View> widgets, final int position) {
		TextView recharg_record_title = (TextView) widgets.get("recharg_record_title");
		TextView recharg_record_time = (TextView) widgets.get("recharg_record_time");
		TextView recharg_record_money = (TextView) widgets.get("recharg_record_money");
		TextView recharg_record_state = (TextView) widgets.get("recharg_record_state");
		
		final W_WithdrawalMoneyEntity.RsEntity recharg_record = (W_WithdrawalMoneyEntity.RsEntity) getItem(position);
		// Same two-space date-time pattern as the recharge list, in the default locale and time
		// zone.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
		recharg_record_time.setText(sdf.format(new Date(recharg_record.getCreateDate())));
		// The length check protects the substring below. For example, "6222021234567890" gives
		// BankName(7890). A null number, or one like "123", falls through to the unbound notice.
		if(recharg_record.getCardSn()!=null && recharg_record.getCardSn().toCharArray().length>=4){
			recharg_record_title.setText(recharg_record.getBankName()+"("+recharg_record.getCardSn().substring(recharg_record.getCardSn().toCharArray().length-4,recharg_record.getCardSn().toCharArray().length)+")");
		}else{
			recharg_record_title.setText("该银行卡号已解绑");
		}
		// The amount text is set only inside a matching branch. For a status other than 0, 1 or 3,
		// the amount, label and colours all keep the reused row's previous values.
		if(recharg_record.getStatus().equals("0")){//银行处理状态:0:失败，1:成功，3:处理中
			recharg_record_money.setTextColor(mContext.getResources().getColor(R.color.w_payPass_gray));
			recharg_record_state.setTextColor(mContext.getResources().getColor(R.color.w_payPass_gray));
			recharg_record_state.setText("失败");
			recharg_record_money.setText(recharg_record.getAmount()+"元");
		}else if(recharg_record.getStatus().equals("1")){
			recharg_record_money.setTextColor(mContext.getResources().getColor(R.color.w_yellow_color));
			recharg_record_state.setTextColor(mContext.getResources().getColor(R.color.w_yellow_color));
			recharg_record_state.setText("成功");
			recharg_record_money.setText(recharg_record.getAmount()+"元");
		}else if(recharg_record.getStatus().equals("3")){
			recharg_record_money.setTextColor(mContext.getResources().getColor(R.color.w_red_color2));
			recharg_record_state.setTextColor(mContext.getResources().getColor(R.color.w_red_color2));
			recharg_record_state.setText("处理中");
			recharg_record_money.setText(recharg_record.getAmount()+"元");
		}
		
		
	}

	@Override
	public View setAdapterLayout(LayoutInflater inflater, int position) {
		// Same layout as W_RechargeRecordAdapter, so both lists share one row design.
		return inflater.inflate(R.layout.wallet_rechrecord_list_item_layout, null);
	}
	

}
