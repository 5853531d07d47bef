/*
 * Base list adapter over a List<T>. getView inflates a row only when no recycled view is offered,
 * collects its controls once into a ViewHolder stored as the view's tag, and calls setValues on
 * every bind. Subclasses supply the three abstract steps.
 */
package com.pridenix.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 钱包列表适配器的基类：子类给出行布局 (setAdapterLayout)，把行里的控件按名字放进 widgets
 * (findViews，每行只做一次)，再填值 (setValues)
 */
public abstract class W_SinoBaseSimpleAdapter<T> extends BaseAdapter {

	protected Context mContext;
	protected List<T> mDatas = new ArrayList<T>();

	/** 一行的控件 */
	public static class ViewHolder {
		public final Map<String, View> widgets = new HashMap<String, View>();
	}

	public W_SinoBaseSimpleAdapter(Context mContext) {
		this.mContext = mContext;
	}

	public void setListData(List<T> datas) {
		// Stores the given list itself rather than a copy. It must not be null, because getCount
		// calls size() on it.
		mDatas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are simply positions, so they shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// The position passed here is that of the first item using the row; when recycled, the
			// row keeps this layout for other positions.
			convertView = setAdapterLayout(LayoutInflater.from(mContext), position);
			holder = new ViewHolder();
			findViews(holder.widgets, position, convertView);
			convertView.setTag(holder);
		} else {
			// Recycled rows reuse the controls found when the row was created, so findViews runs
			// once per row.
			holder = (ViewHolder) convertView.getTag();
		}
		setValues(convertView, holder, holder.widgets, position);
		return convertView;
	}

	public abstract void findViews(Map<String, View> widgets, int position, View convertView);

	public abstract void setValues(View convertView, ViewHolder holder, Map<String, View> widgets, int position);

	public abstract View setAdapterLayout(LayoutInflater inflater, int position);
}
