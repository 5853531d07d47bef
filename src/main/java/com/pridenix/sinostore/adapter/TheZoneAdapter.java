/*
 * Binds a list of ActiveVo entries to rows showing a main title, a subtitle and an image. Each
 * getView call reuses the recycled row when there is one, fills the text from the entry, and hands
 * the image view to xUtils BitmapUtils with a URL made of Constants.PIC_HOST followed by the
 * entry's image path.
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
import com.pridenix.sinostore.bean.ActiveVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.BitmapHelp;

import java.util.List;

public class TheZoneAdapter extends BaseAdapter {
	private List<ActiveVo> data;
	private Context context;
	private BitmapUtils bitmapUtils;

	public TheZoneAdapter(Context context,List<ActiveVo> data) {
		this.context = context;
		this.data = data;
		// One BitmapUtils from BitmapHelp serves every row of this adapter.
		this.bitmapUtils = BitmapHelp.getBitmapUtils(context);
	}

	@Override
	public int getCount() {
		// The list is read live and must not be null; its size is the row count.
		return data.size();
	}

	@Override
	public ActiveVo getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with a null parent means the inflater does not apply the layout params of the
		// row's root element.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.shop_item_the_zone_layout, null);
		}
		TextView tvMianTitle = ViewHolder.getViewById(convertView,R.id.tv_mian_title);
		TextView tvSubTtile = ViewHolder.getViewById(convertView,R.id.tv_subtitle);
		ImageView imgTheZone = ViewHolder.getViewById(convertView,R.id.img_the_zone);
		ActiveVo entity = getItem(position);
		tvMianTitle.setText(entity.getName());
		tvSubTtile.setText(entity.getIntroduce());
		//获取图片地址值
		bitmapUtils.display(imgTheZone,Constants.PIC_HOST+entity.getImg());
		return convertView;
	}

}
