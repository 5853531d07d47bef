/*
 * Lists goods types, each with a checkbox, using the shipping-method row layout, and checks only
 * the row whose position equals select. setSelect moves the mark and redraws, so the single choice
 * comes from rebinding the rows, not from the checkboxes' own state.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.GoodsTypeListVo;

import java.util.List;

/**
 * 发票商品类别，单选
 */
public class InvoiceGoodsTypeAdapter extends BaseAdapter {
	private final Context context;
	private final List<GoodsTypeListVo.GoodsTypeVo> data;
	/**
	 * Starts at 0, so the first row appears checked before any setSelect call.
	 */
	private int select;

	public InvoiceGoodsTypeAdapter(Context context, List<GoodsTypeListVo.GoodsTypeVo> data) {
		this.context = context;
		this.data = data;
	}

	public void setSelect(int position) {
		select = position;
		notifyDataSetChanged();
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
		if (convertView == null) {
			// Inflated with a null parent, so layout params on the row's root element are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_item_shipping_method, null);
		}
		// Lookups go through the ViewHolder tag cache, so each id is searched only once per row
		// view.
		CheckBox checkBox = ViewHolder.getViewById(convertView, R.id.cb_choose);
		TextView tvName = ViewHolder.getViewById(convertView, R.id.tv_shipping_name);
		tvName.setText(data.get(position).name);
		// Set on every bind because a recycled row can still carry the checked state of the row it
		// showed before.
		checkBox.setChecked(position == select);
		return convertView;
	}
}
