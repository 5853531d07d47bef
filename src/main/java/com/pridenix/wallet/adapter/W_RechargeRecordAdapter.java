/*
 * Fills recharge history rows. Each row shows a creation time formatted to the second, the amount
 * in yuan, a payment channel label chosen from the pay-type code, and a status label chosen from
 * the pay-status code. Failed, completed and closed payments get grey text, waiting payments red,
 * and payments in progress yellow. A header layout is shown only on the first row. As in the other
 * adapters, findViews stores widgets under string keys that setValues reads back.
 */
package com.pridenix.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.entity.W_RechargeRecordItemRsEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class W_RechargeRecordAdapter extends W_SinoBaseSimpleAdapter<W_RechargeRecordItemRsEntity> {

	public W_RechargeRecordAdapter(Context mContext){
		super(mContext);
	}

	@Override
	public void findViews(Map<String, View> widgets, int position, View convertView) {
		TextView recharg_record_title = (TextView) convertView.findViewById(R.id.recharg_record_title);
		TextView recharg_record_time = (TextView) convertView.findViewById(R.id.recharg_record_time);
		TextView recharg_record_money = (TextView) convertView.findViewById(R.id.recharg_record_money);
		TextView recharg_record_state = (TextView) convertView.findViewById(R.id.recharg_record_state);
		// Header block that only the first row shows, at the top of the list.
		LinearLayout rechrecord_list_item_indexlayout = (LinearLayout) convertView.findViewById(R.id.rechrecord_list_item_indexlayout);
		widgets.put("recharg_record_title", recharg_record_title);
		widgets.put("recharg_record_time", recharg_record_time);
		widgets.put("recharg_record_money", recharg_record_money);
		widgets.put("recharg_record_state", recharg_record_state);
		widgets.put("rechrecord_list_item_indexlayout", rechrecord_list_item_indexlayout);
	}

	@Override
	public void setValues(View convertView, ViewHolder holder, final Map<String, View> widgets, final int position) {
		TextView recharg_record_title = (TextView) widgets.get("recharg_record_title");
		TextView recharg_record_time = (TextView) widgets.get("recharg_record_time");
		TextView recharg_record_money = (TextView) widgets.get("recharg_record_money");
		TextView recharg_record_state = (TextView) widgets.get("recharg_record_state");
		LinearLayout rechrecord_list_item_indexlayout = (LinearLayout) widgets.get("rechrecord_list_item_indexlayout");
		// GONE, unlike INVISIBLE, removes the header's space, so later rows are not padded.
		if(position==0){
			rechrecord_list_item_indexlayout.setVisibility(View.VISIBLE);
		}else{
			rechrecord_list_item_indexlayout.setVisibility(View.GONE);
		}
		final W_RechargeRecordItemRsEntity recharg_record = (W_RechargeRecordItemRsEntity) getItem(position);
		// The pattern puts two spaces between the date and the time. Formatting uses the device's
		// default locale and time zone.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
		recharg_record_time.setText(sdf.format(new Date(recharg_record.getCreateDate())));
		// The amount is printed as returned, followed by the yuan character.
		recharg_record_money.setText(recharg_record.getAmount()+"元");
		// Comparing as "1".equals(...) means a null pay type matches no branch instead of
		// throwing. Codes outside 1 to 4 leave the title as the reused row last had it.
		if("1".equals(recharg_record.getPayType())){
			recharg_record_title.setText("余额");
		}else if("2".equals(recharg_record.getPayType())){
			recharg_record_title.setText("支付宝");
		}else if("3".equals(recharg_record.getPayType())){
			recharg_record_title.setText("借记卡");
		}else if("4".equals(recharg_record.getPayType())){
			recharg_record_title.setText("微信");
		}
		// The money and status text always share one colour. A status outside 1 to 5 leaves both
		// the label and the colours unchanged.
		if("1".equals(recharg_record.getPayStatus())){//1:支付完成，2:支付失败，3:等待支付，4:支付中，5:已关闭
			recharg_record_money.setTextColor(mContext.getResources().getColor(R.color.w_payPass_gray));
			recharg_record_state.setTextColor(mContext.getResources().getColor(R.color.w_payPass_gray));
			recharg_record_state.setText("成功");
		}else if("2".equals(recharg_record.getPayStatus())){
			recharg_record_money.setTextColor(mContext.getResources().getColor(R.color.w_payPass_gray));
			recharg_record_state.setTextColor(mContext.getResources().getColor(R.color.w_payPass_gray));
			recharg_record_state.setText("失败");
		}else if("3".equals(recharg_record.getPayStatus())){
			recharg_record_money.setTextColor(mContext.getResources().getColor(R.color.w_red_color2));
			recharg_record_state.setTextColor(mContext.getResources().getColor(R.color.w_red_color2));
			recharg_record_state.setText("待充值");
		}else if("4".equals(recharg_record.getPayStatus())){
			recharg_record_money.setTextColor(mContext.getResources().getColor(R.color.w_yellow_color));
			recharg_record_state.setTextColor(mContext.getResources().getColor(R.color.w_yellow_color));
			recharg_record_state.setText("充值中");
		}else if("5".equals(recharg_record.getPayStatus())){
			recharg_record_money.setTextColor(mContext.getResources().getColor(R.color.w_payPass_gray));
			recharg_record_state.setTextColor(mContext.getResources().getColor(R.color.w_payPass_gray));
			recharg_record_state.setText("已关闭");
		}
		
	}

	@Override
	public View setAdapterLayout(LayoutInflater inflater, int position) {
		return inflater.inflate(R.layout.wallet_rechrecord_list_item_layout, null);
	}
	

}
