/*
 * List adapter for saved delivery addresses, showing the contact name, phone, a default marker and
 * the area plus street after a label. Callers grow the list with addList, empty it with clearData
 * and mark one entry with setSelectId. Each of these calls triggers a redraw, in which getView
 * shades the row whose id equals the selected id.
 */
package com.pridenix.sinostore.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.AddressVo;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
	private Context context;
	private List<AddressVo> data;

	// 选中的地址id
	private String selectId;

	public AddressAdapter(Activity mActivity, List<AddressVo> data) {
		super();
		this.context = mActivity;
		// The list is kept by reference, so addList and clearData also change the caller's list.
		this.data = data;
	}

	/**
	 * Items are appended in order with no duplicate check. A null list does nothing and sends no
	 * notification.
	 */
	public void addList(List<AddressVo> list) {
		if (list != null) {
			for (AddressVo vo : list) {
				data.add(vo);
			}
			notifyDataSetChanged();
		}
	}

	public void clearData() {
		if (data != null) {
			data.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public AddressVo getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.shop_activity_addresslist_item, null);
		}
		AddressVo vo = getItem(position);

		TextView tvName = ViewHolder.getViewById(convertView, R.id.name);
		TextView tvPhone = ViewHolder.getViewById(convertView, R.id.phone);
		TextView tvaddress = ViewHolder.getViewById(convertView, R.id.address);
		TextView tvisdefault = ViewHolder.getViewById(convertView, R.id.isdefault);
		// 0否1是
		if ("1".equals(vo.getIs_default())) {
			tvisdefault.setVisibility(View.VISIBLE);
		} else {
			tvisdefault.setVisibility(View.INVISIBLE);
		}

		// With no selection the background is not touched, and a reused row keeps the colour it
		// was last given.
		if (!TextUtils.isEmpty(selectId)) {
			if (selectId.equals(vo.getId())) {
				convertView.setBackgroundColor(context.getResources().getColor(
						R.color.color_gray));
			} else {
				convertView.setBackgroundColor(context.getResources().getColor(
						R.color.white));
			}
		}

		tvName.setText(vo.getConnect_name());
		tvPhone.setText(vo.getConnect_tel());

		StringBuffer sb = new StringBuffer();
		// The area and street are joined with no separator. A null part appends the text "null".
		sb.append("收货地址：").append(vo.getArea()).append(vo.getAddress());
		String address = TextUtil.ToDBC(sb.toString());
		tvaddress.setText(address);

		return convertView;
	}

	public String getSelectId() {
		return selectId;
	}

	public void setSelectId(String selectId) {
		// Notifying redraws every row, which moves the shading from the old selection to the new
		// one.
		this.selectId = selectId;
		notifyDataSetChanged();
	}

}
