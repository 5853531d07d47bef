/*
 * Adapts a list of GoodsListVo groups to an expandable list, where each group is one set of goods
 * with a freight charge and each child is one line item with its name, price, quantity and
 * picture. getGroupView computes the group subtotal and stores it on the group through
 * setTotalPrice. getChildView then reads that subtotal back, with the freight, when it builds the
 * group's last child. So the subtotal shown depends on getGroupView having run for that group
 * first. All lookups index straight into the list reference passed to the constructor.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.GoodsListVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.List;

public class GoodsListAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<GoodsListVo> goodsList;
	private DisplayImageOptions options;
	private ImageLoader imageLoader;

	public GoodsListAdapter(Context context, List<GoodsListVo> goodsList) {
		super();
		this.context = context;
		this.goodsList = goodsList;

		imageLoader = ImageLoader.getInstance();
		// One placeholder drawable covers loading, empty URI and failed loads; decoded images are
		// kept in the memory cache and EXIF orientation is honoured.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_defaultimgcollect_list_img) // resource
																				// or
																				// drawable
				.showImageForEmptyUri(R.drawable.shop_defaultimgcollect_list_img) // resource
																					// or
																					// drawable
				.showImageOnFail(R.drawable.shop_defaultimgcollect_list_img) // resource
																				// or
																				// drawable
				.cacheInMemory(true).considerExifParams(true).build();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns null for a group whose goods list is null, the same case in which
		// getChildrenCount reports 0.
		return (goodsList.get(groupPosition).getGoods() == null ? null
				: goodsList.get(groupPosition).getGoods().get(childPosition));
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Positions serve as ids, which matches hasStableIds returning false.
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return (goodsList.get(groupPosition).getGoods() == null ? 0 : goodsList
				.get(groupPosition).getGoods().size());
	}

	@Override
	public Object getGroup(int groupPosition) {
		return (goodsList.get(groupPosition) == null ? null : goodsList
				.get(groupPosition));
	}

	@Override
	public int getGroupCount() {
		return goodsList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LinearLayout.inflate(context,
					R.layout.shop_car_group, null);
		}
		// Points (price) are summed as a long and cash as a double, each multiplied by the item
		// count; empty strings are skipped, but non-numeric ones throw.
		long totalPrice = 0;
		double totalMoney = 0;
		GoodsListVo group = (GoodsListVo) getGroup(groupPosition);
		GoodsListVo.Goods goods;
		int goodsCount = group.getGoods() == null ? 0 : group.getGoods().size();
		for (int i = 0; i < goodsCount; i++) {
			goods = group.getGoods().get(i);
			if (!TextUtils.isEmpty(goods.getPrice())) {
				totalPrice += Long.parseLong(goods.getPrice())
						* goods.getGoods_num();
			}
			if (!TextUtils.isEmpty(goods.getCash())) {
				totalMoney += Double.parseDouble(goods.getCash())
						* goods.getGoods_num();
			}
		}
		// Freight is added to the cash total only, and a null or non-numeric freight string throws
		// here. Example: price "100", cash "9.5", count 2 and freight "5" give 200 points and
		// 24.00 cash, so the third branch yields ￥24.00+200 followed by the points unit.
		totalMoney += Double.parseDouble(group.getFreight());
		String sumStr = null;
		// The branches choose points only, cash only, both, or a zero subtotal when neither total
		// is positive.
		if (totalPrice > 0 && totalMoney == 0) {
			sumStr = String.format(
					"小计:%s%s",
					String.valueOf(totalPrice),
					context.getString(R.string.score_unit));

		} else if (totalPrice == 0 && totalMoney > 0) {
			sumStr = String.format("小计:￥%.2f", totalMoney);

		} else if (totalPrice > 0 && totalMoney > 0) {
			sumStr = String.format(
					"小计:￥%.2f+%s%s",
					totalMoney,
					String.valueOf(totalPrice),
					context.getString(R.string.score_unit));

		} else {
			sumStr = String.format("小计:0");
		}
		// The group view is returned without binding any text; the subtotal is kept on the group
		// for the last child row to show.
		group.setTotalPrice(sumStr);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context,
					R.layout.shop_goods_list_item, null);
		}

		GoodsListVo.Goods goods = (GoodsListVo.Goods) getChild(groupPosition,
				childPosition);

		LinearLayout llTotalPrice = ViewHolder.getViewById(convertView,
				R.id.ll_shop_car_total_price);
		// Views are recycled, so the subtotal block is hidden on every row and shown again only
		// for the last child.
		llTotalPrice.setVisibility(View.GONE);

		TextView goodsName = ViewHolder.getViewById(convertView,
				R.id.tv_goods_name);
		TextView goodsPrice = ViewHolder.getViewById(convertView,
				R.id.tv_price);
		TextView goodsNum = ViewHolder.getViewById(convertView,
				R.id.tv_shop_num);
		ImageView goodsPhoto = ViewHolder
				.getViewById(convertView, R.id.iv_goods_pic);

		goodsName.setText(goods.getName());
		// A price and cash both zero or null falls into the last branch; an empty cash string
		// shows as zero.
		if (TextUtil.isZeroOrNull(goods.getPrice())
				&& !TextUtil.isZeroOrNull(goods.getCash())) {
			goodsPrice.setText(String.format("￥%.2f",
					Double.parseDouble(goods.getCash())));
		} else if (!TextUtil.isZeroOrNull(goods.getPrice())
				&& TextUtil.isZeroOrNull(goods.getCash())) {
			goodsPrice.setText(String.format("%s%s", goods.getPrice(), context
					.getString(R.string.score_unit)));
		} else {
			goodsPrice.setText(String.format("￥%.2f+%s%s",
					TextUtils.isEmpty(goods.getCash()) ? 0 : Double.parseDouble(goods.getCash()), goods.getPrice(),
					context.getString(R.string.score_unit)));
		}

		goodsNum.setText(String.format("x%d", goods.getGoods_num()));

		// The image URL is the item path appended to Constants.PIC_HOST.
		imageLoader.displayImage(Constants.PIC_HOST + goods.getImg_url(),
				goodsPhoto, options);

		if (isLastChild) {
			GoodsListVo group = (GoodsListVo) getGroup(groupPosition);
			llTotalPrice.setVisibility(View.VISIBLE);
			TextView tvFreight = ViewHolder.getViewById(convertView,
					R.id.tv_freight);
			TextView tvSubtotal = ViewHolder.getViewById(convertView,
					R.id.tv_subtotal);
			// Freight is shown verbatim. The subtotal is the text stored by getGroupView, or
			// whatever the group held before if that method has not run.
			tvFreight.setText(String.format("运费:%s元", group.getFreight()));
			tvSubtotal.setText(group.getTotalPrice());
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Line items cannot be selected.
		return false;
	}

}
