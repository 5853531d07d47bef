/*
 * Shows a list of prizes, one row each, with an image, the prize name, a validity period and a
 * claim-status label. The caller supplies the prizes through setDataList, and getView reads that
 * list for each row. Every row's image is loaded by FinalBitmap from ConnectionUtil.localUrl plus
 * the prize's image path, with one shared placeholder.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.PriceVo;
import com.lanrato.pridenix.dao.http.ConnectionUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class PriceAdapter extends BaseAdapter {

	private List<PriceVo> prices = new ArrayList<PriceVo>();// 奖品

	private LayoutInflater mInflater;// 布局加载器

	/**
	 * Decoded once in the constructor and shared by every row, both while the image loads and if
	 * loading fails.
	 */
	private Bitmap bitmap;

	private FinalBitmap finalBitmap;

	public PriceAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);
		finalBitmap = FinalBitmap.create(context);// 初始化FinalBitmap模块
		bitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.defaultimg_list_img1);
	}

	/**
	 * 设置数据集合
	 */
	public void setDataList(List<PriceVo> list) {
		// Keeps the caller's list itself rather than a copy, so getCount and getView read whatever
		// that list holds.
		this.prices = list;
	}

	/**
	 * 获取数据集合
	 */
	public List<PriceVo> getDataList() {
		return prices;
	}

	@Override
	public int getCount() {
		return prices.size();
	}

	@Override
	public Object getItem(int position) {
		return prices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates a new row only when there is no recycled view to reuse, so each recycled
			// row keeps its earlier text until it is set again below.
			convertView = mInflater.inflate(R.layout.price_item, null);
		}
		ImageView priceImg = ViewHolder.getViewById(convertView,
				R.id.iv_price_item);
		TextView priceIntor = ViewHolder.getViewById(convertView,
				R.id.tv_price_intro);
		TextView priceTime = ViewHolder
				.getViewById(convertView, R.id.tv_price_time);
		TextView priceState = ViewHolder
				.getViewById(convertView, R.id.tv_state);

		finalBitmap.display(priceImg, ConnectionUtil.localUrl
				+ prices.get(position).getImg(), this.bitmap, bitmap);

		priceIntor.setText(prices.get(position).getName());
		// Shows the validity period as "有效期：<create_time>至<end_time>", meaning valid from the
		// start time to the end time.
		priceTime.setText("有效期：" + prices.get(position).getCreate_time() + "至"
				+ prices.get(position).getEnd_time());

		// The status string must be numeric or parseInt throws. The codes map as 1 → not claimed,
		// 2 → claimed, 3 → claiming, 4 → expired, and any other value leaves the label as it was.
		switch (Integer.parseInt(prices.get(position).getStatus())) {
		case 1:
			priceState.setText("未领取");
			break;
		case 2:
			priceState.setText("已领取");
			break;
		case 3:
			priceState.setText("领取中");
			break;
		case 4:
			priceState.setText("已过期");
			break;

		default:
			break;
		}

		return convertView;
	}
}
