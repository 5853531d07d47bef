/*
 * Renders second-kill goods rows in a ListView, each with a picture, name, sale price,
 * struck-through original price and a sold-out mark. Rows accumulate through AddData and are
 * emptied by clearData, and each of these calls refreshes the list. Images load through the shared
 * Universal Image Loader instance and are cached in memory. The same placeholder drawable is used
 * while loading and for empty or failed URLs.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.SecondKillListVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class SecondKillGoodsAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Created empty in the constructor, so getCount works before any data arrives.
	 */
	private List<SecondKillListVo.SecondKillVo> data;
	private ImageLoader imageLoader ;
	private DisplayImageOptions options;
	public SecondKillGoodsAdapter(Context context) {
		this.context = context;
		this.data = new ArrayList<SecondKillListVo.SecondKillVo>();
		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.shop_defaultimgcollect_list_img)
		.showImageForEmptyUri(R.drawable.shop_defaultimgcollect_list_img)
		.showImageOnFail(R.drawable.shop_defaultimgcollect_list_img)
		.cacheInMemory(true)
		.considerExifParams(true)
		.build();
	}
	
	/**
	 * Appends rather than replaces; a null argument adds nothing but still triggers a refresh.
	 */
	public void AddData(List<SecondKillListVo.SecondKillVo> data) {
		if (data != null) {
			this.data.addAll(data);
		}
		this.notifyDataSetChanged();
	}
	
	public void clearData() {
		if (data != null) {
			this.data.clear();
		}
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.shop_item_secondkill_goods, null);
		}
		ImageView goodsPic = ViewHolder.getViewById(convertView, R.id.iv_goods_pic);
		ImageView ivSoldOut = ViewHolder.getViewById(convertView, R.id.iv_sold_out);
		TextView goodsName = ViewHolder.getViewById(convertView, R.id.tv_secondkill_goodsname);
		TextView secondkillPrice = ViewHolder.getViewById(convertView, R.id.tv_secondkill_price);
		TextView goodsPrice = ViewHolder.getViewById(convertView, R.id.tv_goods_price);
		// Set on every bind, so the original price is always struck through, including on recycled
		// rows.
		goodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
		SecondKillListVo.SecondKillVo entity = (SecondKillListVo.SecondKillVo) getItem(position);
		
		imageLoader.displayImage(Constants.PIC_HOST+entity.img_url,goodsPic , options);
		goodsName.setText(entity.name);
		secondkillPrice.setText(String.format("秒杀价￥%s", entity.ms_price));
		
		// The original price format depends on which parts are zero or null. Cash 10 with price 0
		// gives 原价￥10, and cash 0 with price 50 gives 50 followed by the score unit. Any other
		// case, including both zero, shows cash plus price with the unit.
		if (TextUtil.isZeroOrNull(entity.price) && !TextUtil.isZeroOrNull(entity.cash)) {
			goodsPrice.setText(String.format("原价￥%s", entity.cash));
		}else if (TextUtil.isZeroOrNull(entity.cash) && !TextUtil.isZeroOrNull(entity.price)) {
			goodsPrice.setText(String.format("原价%s%s", entity.price, context.getString(R.string.score_unit)));
		}else {
			goodsPrice.setText(String.format("原价￥%s+%s%s", entity.cash, entity.price, context.getString(R.string.score_unit)));
		}
		
		// Hidden first so that a row recycled from a sold-out item does not keep the mark; only
		// status "4" shows it.
		ivSoldOut.setVisibility(View.INVISIBLE);
		if("4".equals(entity.status)){
			ivSoldOut.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
