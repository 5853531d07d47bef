/*
 * Lists shipping methods with a checkbox each and keeps at most one chosen through a
 * position-to-boolean map. The map is filled with false for every row at construction. getView
 * reads the map for each checkbox state, and setSelect rewrites it, then refreshes the list.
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
import com.pridenix.sinostore.bean.ShipMethodVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShippingMethodAdapter extends BaseAdapter {
	private Context context;
	private List<ShipMethodVo> data;
	/**
	 * Keys are the row indices present at construction; getView unboxes the stored value, so a row
	 * index without an entry cannot be drawn.
	 */
	private Map<Integer, Boolean> selects = new HashMap<Integer, Boolean>();
	public ShippingMethodAdapter(Context context, List<ShipMethodVo> data) {
		this.context = context;
		this.data = data;
		for (int i=0; i<data.size(); i++) {
			selects.put(i, false);
		}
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
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_item_shipping_method, null);
		}
		CheckBox checkBox = ViewHolder.getViewById(convertView, R.id.cb_choose);
		TextView tvShippingName = ViewHolder.getViewById(convertView, R.id.tv_shipping_name);
		// The self-pickup name 上门自取 is shown alone; every other method appends its cost in yuan
		// after two spaces, for example a cost of 12 gives "  12元".
		if ("上门自取".equals(data.get(position).getName())) {
			tvShippingName.setText(String.format("%s", data.get(position).getName()));
		}else {
			tvShippingName.setText(String.format("%s  %s元", data.get(position).getName(), data.get(position).getCost()));
		}
		
		checkBox.setChecked(selects.get(position));
		return convertView;
	}

	public void setSelect(int position) {
		boolean select = true;
		if (!selects.get(position)) {
			select = true;
		}
		// Every entry is cleared before the chosen one is set, so only the given position ends up
		// checked.
		for (Integer p : selects.keySet()) {
			selects.put(p, false);
		}
		selects.put(position, select);
		notifyDataSetChanged();
	}
}
