/*
 * Lists business addresses, each row showing a street address, a contact phone and a call icon.
 * getView gives each icon a listener that holds the row position. On tap, the listener splits the
 * phone field on commas. A single number opens the dialer, and two or more show ShopDialogStyle3
 * with the first two numbers.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.AddressVo;
import com.pridenix.sinostore.dialog.ShopDialogStyle3;

import java.util.List;

public class BusinessAddressAdapter extends BaseAdapter {
	private Context context;
	private List<AddressVo> data;

	public BusinessAddressAdapter(Context context, List<AddressVo> data) {
		super();
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh listener is built on every getView, so a recycled row's icon is rebound to its
		// current position.
		MyOnClickListener myOnClickListener = new MyOnClickListener(position);
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.shop_item_business_address, null);
		}
		TextView tvAdderss = ViewHolder.getViewById(convertView,
				R.id.tv_business_address);
		TextView tvPhone = ViewHolder.getViewById(convertView,
				R.id.tv_business_phone);
		AddressVo addressVo = (AddressVo) getItem(position);
		tvAdderss.setText(addressVo.getAddress());
		tvPhone.setText(addressVo.getConnect_tel());
		ImageView imCallphone=ViewHolder.getViewById(convertView, R.id.iv_callphone);
		imCallphone.setOnClickListener(myOnClickListener);
		return convertView;
	}

	private class MyOnClickListener implements View.OnClickListener {
		private int position;

		public MyOnClickListener(int position) {
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			// The entry is fetched at click time by position, so it is whatever sits at that index
			// in the list when the icon is tapped.
			AddressVo entity = (AddressVo) getItem(position);
			// A null or empty phone field makes the tap do nothing.
			if (!TextUtils.isEmpty(entity.getConnect_tel())) {
				// several numbers are comma-separated; offer a choice when there is more than one
				String[] text = entity.getConnect_tel().split(",");
				if (text.length == 1) {
					// The DIAL action opens the dialer with the number filled in and does not
					// place the call. trim strips spaces around the number.
					Intent callIntent = new Intent("android.intent.action.DIAL",Uri.parse("tel:" + text[0].trim()));
					context.startActivity(callIntent);
				} else {
					// Parts are passed untrimmed, and any beyond the second are dropped. For
					// example, "123, 456, 789" passes "123" and " 456".
					new ShopDialogStyle3(context, text[0], text[1]).show();
				}
			}
			
		}
		
	}
}
