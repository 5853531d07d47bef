/*
 * Binds rows of bound bank cards. The icon is loaded with xUtils BitmapUtils from
 * SinoConstans.IMAGE_URL plus the card's icon path, and the rows also show the bank name and the
 * last four characters of the card number. It fills the three steps required by
 * W_SinoBaseSimpleAdapter.
 */
package com.pridenix.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.pridenix.wallet.R;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.entity.W_MyBankVo;

import java.util.Map;

/**
 * 我的银行卡列表：银行图标、银行名、卡号后四位
 */
public class W_MyBankAdapter extends W_SinoBaseSimpleAdapter<W_MyBankVo> {

	private BitmapUtils bitmapUtils;

	public W_MyBankAdapter(Context mContext) {
		super(mContext);
		bitmapUtils = new BitmapUtils(mContext);
	}

	@Override
	public void findViews(Map<String, View> widgets, int position, View convertView) {
		// These keys must match the ones setValues reads, since a key missing here makes
		// widgets.get return null.
		widgets.put("myBankItem_img", convertView.findViewById(R.id.myBankItem_img));
		widgets.put("myBankItem_NameTv", convertView.findViewById(R.id.myBankItem_NameTv));
		widgets.put("myBankItem_endNumTv", convertView.findViewById(R.id.myBankItem_endNumTv));
	}

	@Override
	public void setValues(View convertView, ViewHolder holder, Map<String, View> widgets, int position) {
		W_MyBankVo bank = (W_MyBankVo) getItem(position);
		bitmapUtils.display((ImageView) widgets.get("myBankItem_img"), SinoConstans.IMAGE_URL + bank.getBankIcon());
		((TextView) widgets.get("myBankItem_NameTv")).setText(bank.getBankName());
		((TextView) widgets.get("myBankItem_endNumTv")).setText("尾号" + bank.getCardSn().substring(bank.getCardSn().length() - 4));
	}

	@Override
	public View setAdapterLayout(LayoutInflater inflater, int position) {
		return inflater.inflate(R.layout.wallet_minebank_activity_item, null);
	}
}
