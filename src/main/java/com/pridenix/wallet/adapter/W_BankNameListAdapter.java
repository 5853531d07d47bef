/*
 * Shows a list of bank cards, one row per W_MyBankVo, each with a label built from the bank name
 * and the card's last four digits, plus an image that appears only for entries flagged to show.
 * findViews looks up the row's two widgets and stores them under string keys. setValues reads them
 * back by the same keys and fills them for the item at that position.
 */
package com.pridenix.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.entity.W_MyBankVo;

import java.util.Map;

public class W_BankNameListAdapter extends W_SinoBaseSimpleAdapter<W_MyBankVo> {

	public W_BankNameListAdapter(Context mContext){
		super(mContext);
	}

	@Override
	public void findViews(Map<String, View> widgets, int position, View convertView) {
		TextView bank_name = (TextView) convertView.findViewById(R.id.bank_name);
		ImageView bank_name_img = (ImageView) convertView.findViewById(R.id.bank_name_img);
		widgets.put("bank_name", bank_name);
		widgets.put("bank_name_img", bank_name_img);
	}

	@Override
	public void setValues(View convertView, ViewHolder holder, final Map<String, View> widgets, final int position) {
		TextView bank_name = (TextView) widgets.get("bank_name");
		ImageView bank_name_img = (ImageView) widgets.get("bank_name_img");
		W_MyBankVo withDrawal_bank = (W_MyBankVo) getItem(position);
		if(withDrawal_bank.getCardSn()!=null){
			// The label is the bank name followed by the card number's last four characters, taken
			// by substring(length-4, length). For example, a card number "6222021234567890"
			// (length 16) gives substring(12,16) = "7890", so the row reads BankName(尾号7890).
			bank_name.setText(withDrawal_bank.getBankName()+"(尾号"+withDrawal_bank.getCardSn().substring(withDrawal_bank.getCardSn().toCharArray().length-4,withDrawal_bank.getCardSn().toCharArray().length)+")");
		}
		// INVISIBLE hides the image but keeps its space, so rows keep the same width whether or
		// not the image shows.
		if(withDrawal_bank.getIsShow()){
			bank_name_img.setVisibility(View.VISIBLE);
		}else{
			bank_name_img.setVisibility(View.INVISIBLE);
		}
		
	}

	@Override
	public View setAdapterLayout(LayoutInflater inflater, int position) {
		return inflater.inflate(R.layout.wallet_bankname_list_item_layout, null);
	}
	

}
