/*
 * Adapter for the favourites list, built on AbBaseAdapter with a fixed row layout. For each row,
 * setView loads the image from imgHost plus the item's path, sets the name, hides the time field
 * and picks one of three price formats. setImgHost changes the image prefix and redraws all rows.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.CollectionVo;
import com.pridenix.sinostore.utils.BitmapHelp;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.List;

public class CollectionAdapter extends AbBaseAdapter<CollectionVo> {

	/**
	 * Image URL prefix; until setImgHost is called it is null, and URLs then start with "null".
	 */
	String imgHost;

	BitmapUtils bitmapUtils;

	public void setImgHost(String imgHost) {
		this.imgHost = imgHost;
		// The redraw makes visible rows reload their images with the new prefix.
		notifyDataSetChanged();
	}

	public CollectionAdapter(Context context, List<CollectionVo> data) {
		super(context, R.layout.shop_collection_list_item, data);
		bitmapUtils = BitmapHelp.getBitmapUtils(context);
	}

	@Override
	void setView(int position, View convertView) {
		CollectionVo collectionVo = getItem(position);
		ImageView ivPic = ViewHolder.getViewById(convertView, R.id.ivPic);
		bitmapUtils.display(ivPic, imgHost + collectionVo.getImg_url());
		TextView tvCollectionName = ViewHolder.getViewById(convertView,
				R.id.collectionName);
		tvCollectionName.setText(collectionVo.getName());
		TextView tvCollectionTime = ViewHolder.getViewById(convertView,
				R.id.collectionTime);
		// The time field is always hidden in this list.
		tvCollectionTime.setVisibility(View.GONE);
		TextView tvPrice = ViewHolder.getViewById(convertView, R.id.price);
		// cash only, score only, or cash plus score
		if (TextUtil.isZeroOrNull(collectionVo.getPrice())
				&& (!TextUtil.isZeroOrNull(collectionVo.getCash()))) {
			tvPrice.setText(String.format("￥%s", collectionVo.getCash()));
		} else if (TextUtil.isZeroOrNull(collectionVo.getCash())
				&& (!TextUtil.isZeroOrNull(collectionVo.getPrice()))) {
			tvPrice.setText(String.format("%s%s", collectionVo.getPrice(),
					context.getString(R.string.score_unit)));
		} else {
			tvPrice.setText(String.format("￥%s+%s%s", collectionVo.getCash(),
					collectionVo.getPrice(),
					context.getString(R.string.score_unit)));
		}
	}
}
