/*
 * Grid adapter that shows each ShopWareTypeVo as an icon above its name. Icons load from
 * Constants.PIC_HOST through a BitmapUtils taken from BitmapHelp. The list is held by reference
 * and can be replaced with setArrayList, which redraws the grid.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.ShopWareTypeVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.BitmapHelp;

import java.util.ArrayList;

public class ActivityShopCityAdapter extends BaseAdapter {

	private Context context;

	private ArrayList<ShopWareTypeVo> arrayList;
	private BitmapUtils bitmapUtils;

	public ActivityShopCityAdapter(Context context, ArrayList<ShopWareTypeVo> arrayList) {
		super();
		this.context = context;
		this.arrayList = arrayList;
		// One BitmapUtils is fetched per adapter and reused for every cell.
		bitmapUtils = BitmapHelp.getBitmapUtils(context);
	}
	
	public ArrayList<ShopWareTypeVo> getArrayList() {
		return arrayList;
	}

	public void setArrayList(
			ArrayList<ShopWareTypeVo> arrayList) {
		// A null argument keeps the current list but still notifies, so the grid redraws
		// unchanged.
		if (arrayList != null) {
			this.arrayList = arrayList;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public ShopWareTypeVo getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new cell is inflated only when there is no view to reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_city_gridview_item, null);
		}
		TextView text = ViewHolder.getViewById(convertView, R.id.text);
		ImageView img = ViewHolder.getViewById(convertView, R.id.image);
		// the first entry always shows the built-in home icon
		if (position == 0) {
			// Item 0's original_url is never read, but its name is still set below. The list's
			// first element must therefore be the entry that belongs next to that icon.
			img.setImageDrawable(context.getResources().getDrawable(R.drawable.shop_mall_home_btn_default1));
		} else {
			// The URL is PIC_HOST concatenated directly with original_url, so any separator must
			// already be in one of them.
			bitmapUtils.display(img, Constants.PIC_HOST + arrayList.get(position).getOriginal_url());
		}
		text.setText(arrayList.get(position).getName());
		return convertView;
	}

}
