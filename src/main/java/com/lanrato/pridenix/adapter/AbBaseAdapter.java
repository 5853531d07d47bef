/*
 * Generic list adapter that holds a context, an item list and a single row layout id. getView
 * inflates the layout only when no recycled row is passed in, then hands the row to the subclass's
 * setView to fill. setData swaps the list and refreshes the attached view.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类：每一项用 layoutId 的布局，子类在 setView 里填内容
 */
public abstract class AbBaseAdapter<T> extends BaseAdapter {

	protected Context context;
	/**
	 * May be null. getCount treats null as 0 rows, so getItem is only reached for positions below
	 * the list size.
	 */
	protected List<T> data;
	private final int layoutId;

	public AbBaseAdapter(Context context, int layoutId) {
		// Starts with an empty list, so getCount returns 0 until setData is called.
		this(context, layoutId, new ArrayList<T>());
	}

	public AbBaseAdapter(Context context, int layoutId, List<T> data) {
		this.context = context;
		this.layoutId = layoutId;
		this.data = data;
	}

	public void setData(List<T> data) {
		this.data = data;
		// Stores the caller's list by reference. Later edits to that same list appear only after
		// another notifyDataSetChanged.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Passing parent with attachToRoot false gives the row proper layout params, and the
			// list itself attaches the row.
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}
		setView(position, convertView);
		return convertView;
	}

	/** 填第 position 项的内容 */
	abstract void setView(int position, View convertView);
}
