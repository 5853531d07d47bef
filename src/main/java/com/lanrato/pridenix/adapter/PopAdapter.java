/*
 * Adapter that shows a list of strings, one pop_item row each. The row's text view is found
 * through ViewHolder's per-row cache, so rebinding a recycled row skips findViewById.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrato.pridenix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选项列表，每项一行文字
 */
public class PopAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * Starts empty so getCount is 0 before setDataList is called.
	 */
	private List<String> items = new ArrayList<String>();

	public PopAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setDataList(List<String> items) {
		// Unlike AbBaseAdapter.setData, this does not call notifyDataSetChanged. The caller must
		// do that if the adapter is already attached.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pop_item, parent, false);
		}
		// ViewHolder keeps its cache in the row's tag, so that tag must not be used for anything
		// else.
		TextView text = ViewHolder.getViewById(convertView, R.id.tv_pop_item);
		text.setText(items.get(position));
		return convertView;
	}
}
