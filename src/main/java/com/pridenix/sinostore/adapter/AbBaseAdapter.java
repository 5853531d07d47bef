/*
 * Keeps the items of a BaseAdapter whose rows all use one layout. getView inflates that layout
 * only when no recycled row is supplied, then hands the row to the subclass's setView. The add,
 * clear and remove methods change the list and call notifyDataSetChanged so the list view redraws.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一行布局的列表适配器，子类在setView里绑定一行
 */
public abstract class AbBaseAdapter<T> extends BaseAdapter {
	protected Context context;
	private final int layoutId;
	/**
	 * The list given to the three-argument constructor is used directly, so changes made to it
	 * elsewhere also appear here.
	 */
	private final List<T> data;

	public AbBaseAdapter(Context context, int layoutId) {
		this(context, layoutId, new ArrayList<T>());
	}

	public AbBaseAdapter(Context context, int layoutId, List<T> data) {
		this.context = context;
		this.layoutId = layoutId;
		this.data = data;
	}

	/**
	 * Package-private, so only subclasses in this package can implement it.
	 */
	abstract void setView(int position, View convertView);

	public void addData(List<T> list) {
		// A null list adds nothing but still triggers a refresh.
		if (list != null) {
			data.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void clearData() {
		data.clear();
		notifyDataSetChanged();
	}

	public void removeItem(T item) {
		data.remove(item);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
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
			// Passing the parent with attachToRoot false gives the row the parent's layout params
			// without adding it to the parent.
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}
		setView(position, convertView);
		return convertView;
	}
}
