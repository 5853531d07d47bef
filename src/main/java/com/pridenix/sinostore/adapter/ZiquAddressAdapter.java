/*
 * Lists pick-up addresses, writing address, time, contact, phone and note into labeled text rows,
 * and makes the call area of each row act on that row's phone string. A tap with one number opens
 * the dialer with it; a tap with two or more shows ShopDialogStyle3 with the first two.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.AddressVo;
import com.pridenix.sinostore.dialog.ShopDialogStyle3;

import java.util.List;

public class ZiquAddressAdapter extends BaseAdapter {
	private Context context;
	private List<AddressVo> data;


	public ZiquAddressAdapter(Context context, List<AddressVo> data) {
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

	/**
	 * Holds the position of the row it was built for, so a tap reads the entry at that position
	 * when clicked rather than at bind time.
	 */
	private class MyOnCilckListener implements View.OnClickListener {
		private int position;
		public MyOnCilckListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			AddressVo entity = (AddressVo) getItem(position);
			if(!TextUtils.isEmpty(entity.getConnect_tel())){
				// Example: "111,222" splits into "111" and "222", while "111" alone gives one
				// entry; only the single-number path trims spaces.
				String[] phones = entity.getConnect_tel().split(",");
				if(phones.length==1){
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phones[0].trim()));
					context.startActivity(intent);
				}else{
					// With three or more numbers, entries after the second are not offered.
					ShopDialogStyle3 dialogStyle3 = new ShopDialogStyle3(context, phones[0], phones[1]);
					dialogStyle3.show();
				}
			}
			
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new listener per bind keeps a recycled row pointing at its current position.
		MyOnCilckListener cilckListener = new MyOnCilckListener(position);
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_item_ziqu_address, null);
		}
		TextView tvAddress = ViewHolder.getViewById(convertView, R.id.tv_address);
		TextView tvTime = ViewHolder.getViewById(convertView, R.id.tv_time);
		TextView tvContact = ViewHolder.getViewById(convertView, R.id.tv_contact);
		TextView tvContactPhone = ViewHolder.getViewById(convertView, R.id.tv_contact_phone);
		TextView tvNote = ViewHolder.getViewById(convertView, R.id.tv_note);
		LinearLayout llCallPhone = ViewHolder.getViewById(convertView, R.id.ll_callphone);
		
		AddressVo entity = (AddressVo) getItem(position);
		// Each label is prefixed text, and a null value shows as "null" through String.format.
		tvAddress.setText(String.format("地址：%s", entity.getAddress()));
		tvTime.setText(String.format("时间：%s", entity.getDraw_time()));
		tvContact.setText(String.format("联系人：%s", entity.getConnect_name()));
		tvContactPhone.setText(String.format("电话：%s", entity.getConnect_tel()));
		tvNote.setText(String.format("备注：%s", entity.getNote()));
		
		llCallPhone.setOnClickListener(cilckListener);
		
		return convertView;
	}

}
