/*
 * Lists search strings one per row. The base adapter is given shop_search_list_item, and setView
 * only puts the string into the tvSearchItem text view.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pridenix.sinostore.R;

import java.util.List;

public class SearchTextAdapter extends AbBaseAdapter<String>{

	public SearchTextAdapter(Context context, List<String> data) {
		super(context, R.layout.shop_search_list_item, data);
	}

	@Override
	void setView(int position, View convertView) {
		String searchText = getItem(position);
		TextView tvSearchName = ViewHolder.getViewById(convertView, R.id.tvSearchItem);
		tvSearchName.setText(searchText);
	}
}
