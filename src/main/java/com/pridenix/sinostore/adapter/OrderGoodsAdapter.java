/*
 * Shows the goods pictures of a single order as RecyclerView rows nested inside an order row of
 * OrderAdapter. The order, its goods list and the outer row index are fixed at construction. Each
 * picture loads from Constants.PIC_HOST followed by the goods' img_url. Tapping any picture opens
 * OrderDetailActivity for the whole order, after first writing the outer row index into
 * orderAdapter.currentPosition.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.activity.OrderDetailActivity;
import com.pridenix.sinostore.bean.Goods;
import com.pridenix.sinostore.bean.OrderVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.BitmapHelp;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {
	private Context context;
	private OrderVo orderVo;
	private OrderAdapter orderAdapter;
	/**
	 * Index of the enclosing order row in orderAdapter; it is copied into that adapter's
	 * currentPosition on click.
	 */
	private int myPostion;
	
	private BitmapUtils bitmapUtils;

	private List<Goods> goods;
	public OrderGoodsAdapter(Context context, OrderVo orderVo,int myPostion, OrderAdapter orderAdapter) {
		this.context = context;
		this.orderVo = orderVo;
		this.myPostion=myPostion;
		this.orderAdapter=orderAdapter;
		goods = orderVo.getGoods();
		bitmapUtils=BitmapHelp.getBitmapUtils(context);
	}

	@Override
	public int getItemCount() {
		return goods.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		bitmapUtils.display(holder.ivPic, Constants.PIC_HOST+goods.get(position).getImg_url());
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		View v = LayoutInflater.from(context).inflate(R.layout.shop_item_order_goods, viewGroup, false);
		ViewHolder holder = new ViewHolder(v);
		return holder;
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		private ImageView ivPic;

		public ViewHolder(View itemView) {
			super(itemView);
			ivPic = (ImageView) itemView.findViewById(R.id.iv);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This is stored before the detail screen starts so the outer adapter knows
					// which order row was opened; every goods item of the same order writes the
					// same value.
					orderAdapter.currentPosition=myPostion;
					Intent intent = new Intent(context, OrderDetailActivity.class);
					intent.putExtra("order_num", orderVo.getOrder_num());
		
					context.startActivity(intent);
				}
			});
		}
	}
}
