/*
 * List adapter that shows one city name per row from a list of CityVo, which addList extends in
 * place before redrawing.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.CityVo;

import java.util.List;

public class CityAdapter extends BaseAdapter {

	private Context context;
	private List<CityVo> data;

	public CityAdapter(Context context, List<CityVo> data) {
		this.context = context;
		// The list is kept by reference, so addList appends into the caller's list.
		this.data = data;
	}

	public void addList(List<CityVo> list) {
		// A null list is ignored with no redraw. Items are appended in order, and duplicates are
		// kept.
		if (list != null) {
			for (CityVo vo : list) {
				data.add(vo);
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public CityVo getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when no view is handed back for reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.shop_city_listview_item, null);
		}
		TextView tvCity = ViewHolder.getViewById(convertView, R.id.cityName);
		CityVo cityVo = getItem(position);
		tvCity.setText(cityVo.getCityName());
		return convertView;
	}

}
