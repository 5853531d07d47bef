/*
 * Backs a list of recommended wares held in an ArrayList that the adapter owns. Callers grow it
 * with addData and empty it with clearData, and each call refreshes the list. getView inflates or
 * reuses a row and binds the picture, name and purchase count. It also binds a price text whose
 * form depends on which of points and cash are zero or null.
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
import com.pridenix.sinostore.bean.ShopWareList;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.BitmapHelp;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.ArrayList;

public class GoodsRecommendedAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ShopWareList> data;
	private BitmapUtils bitmapUtils;

	public GoodsRecommendedAdapter(Context context) {
		super();
		this.context = context;
		this.data = new ArrayList<ShopWareList>();
		this.bitmapUtils = BitmapHelp.getBitmapUtils(context);
	}

	/**
	 * Appends rather than replaces; a null argument leaves the data unchanged but still triggers a
	 * refresh.
	 */
	public void addData(ArrayList<ShopWareList> data) {
		if (data != null) {
			this.data.addAll(data);
		}
		notifyDataSetChanged();
	}

	public void clearData() {
		if (this.data != null) {
			this.data.clear();
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public ShopWareList getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.shop_item_recommended_layout, null);
		}

		ImageView imgGoods = ViewHolder.getViewById(convertView,
				R.id.img_goods_pic);
		TextView tvGoodsStatus = ViewHolder.getViewById(convertView,
				R.id.tv_have_to_buy);
		TextView tvGoodsName = ViewHolder.getViewById(convertView,
				R.id.tv_goods_name);
		TextView tvGoodsPrice = ViewHolder.getViewById(convertView,
				R.id.tv_goods_price);

		// This local shadows the field of the same name.
		ShopWareList data = this.data.get(position);
		// The picture is loaded through the BitmapUtils obtained from BitmapHelp, with PIC_HOST
		// prefixed to the item path.
		bitmapUtils.display(imgGoods, Constants.PIC_HOST + data.getImg_url());
		tvGoodsName.setText(data.getName());
		tvGoodsStatus.setText(String.format("已购买%s", data.getBum_convert()));
		// Cash and points strings are shown as received, without numeric formatting; when both are
		// zero or null, the combined cash-plus-points form is used.
		if (TextUtil.isZeroOrNull(data.getPrice())
				&& !TextUtil.isZeroOrNull(data.getCash())) {
			tvGoodsPrice.setText(String.format("￥%s", data.getCash()));
		} else if (TextUtil.isZeroOrNull(data.getCash())
				&& !TextUtil.isZeroOrNull(data.getPrice())) {
			tvGoodsPrice.setText(String.format("%s%s", data.getPrice(), context
					.getString(R.string.score_unit)));
		} else {
			tvGoodsPrice.setText(String.format("￥%s+%s%s", data.getCash(),
					data.getPrice(),
					context.getString(R.string.score_unit)));
		}
		return convertView;
	}

}
