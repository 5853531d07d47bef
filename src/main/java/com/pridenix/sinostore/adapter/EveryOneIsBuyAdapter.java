/*
 * Shows goods rows with a picture, name, purchase count and price, loading pictures through
 * Universal Image Loader. The adapter owns its list, created empty in the constructor. addData
 * appends a batch of items and clearData empties the list, and both redraw. Price text follows the
 * same three-way choice between cash, score and both as the favourites list.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.ShopWareList;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.ArrayList;

public class EveryOneIsBuyAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<ShopWareList> data;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public EveryOneIsBuyAdapter(Context context) {
		super();
		this.context = context;
		// The adapter owns this list; addData copies element references into it rather than
		// keeping the caller's list.
		data = new ArrayList<ShopWareList>();
		imageLoader = ImageLoader.getInstance();
		// One default drawable covers loading, an empty URL and a failed load. Images are cached
		// in memory, and EXIF orientation is applied.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_defaultimgcollect_list_img)
				.showImageForEmptyUri(R.drawable.shop_defaultimgcollect_list_img)
				.showImageOnFail(R.drawable.shop_defaultimgcollect_list_img)
				.cacheInMemory(true).considerExifParams(true).build();
	}

	public void addData(ArrayList<ShopWareList> data) {
		// A null batch appends nothing but still redraws.
		if(data!=null){
			this.data.addAll(data);
		}
		notifyDataSetChanged();
	}

	public void clearData() {
		if(data!=null){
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
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.shop_item_everyone_is_buying_layout, null);
		}
		ImageView imgGoods=ViewHolder.getViewById(convertView, R.id.img_goods_pic);
		TextView tvHaveToBuy=ViewHolder.getViewById(convertView, R.id.tv_have_to_buy);
		TextView tvGoodsName=ViewHolder.getViewById(convertView, R.id.tv_goods_name);
		TextView tvGoodsPrice=ViewHolder.getViewById(convertView, R.id.tv_goods_price);
		ShopWareList entity=data.get(position);
		// The URL is plain concatenation of PIC_HOST and the item's path.
		imageLoader.displayImage(Constants.PIC_HOST+entity.getImg_url(),imgGoods,options);
		tvGoodsName.setText(entity.getName());
		// A null count formats as the text "null" after the label.
		tvHaveToBuy.setText(String.format("已购买%s",entity.getBum_convert()));
		// If only cash passes isZeroOrNull, the text is price plus the score unit; if only price
		// passes, it is "￥"+cash. Both passing or neither passing gives "￥"+cash+"+"+price+unit.
		if (TextUtil.isZeroOrNull(entity.getPrice())
				&& (!TextUtil.isZeroOrNull(entity.getCash()))) {
			tvGoodsPrice.setText(String.format("￥%s", entity.getCash()));
		} else if (TextUtil.isZeroOrNull(entity.getCash())
				&& (!TextUtil.isZeroOrNull(entity.getPrice()))) {
			tvGoodsPrice.setText(String.format("%s%s", entity.getPrice(),
					context.getString(R.string.score_unit)));
		} else {
			tvGoodsPrice.setText(String.format("￥%s+%s%s", entity.getCash(),
					entity.getPrice(),
					context.getString(R.string.score_unit)));
		}
		return convertView;
	}

}
