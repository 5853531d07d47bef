/*
 * Turns the GoodsDetailsVo passed as "goodsDetail" into a single ShopCarItem, stores a one-item
 * list in the intent as "shoppingCar", and then runs the parent's onCreate. When the goods has
 * delivery types, tapping the freight view opens ShippingMethodActivity with the goods, shop and
 * pickup data. The name of the method that comes back is written into that same view.
 */
package com.pridenix.sinostore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.GoodsDetailsVo;
import com.pridenix.sinostore.bean.ShipMethodVo;
import com.pridenix.sinostore.bean.ShopCarItem;

import java.util.ArrayList;

/**
 * 立即购买（含秒杀）的确认订单：把商品详情当作一件商品，走购物车结算的同一流程；
 * 商品有配送方式时，点配送一栏可选择（含上门自取）
 */
public class SubmitOrderFormActivity extends SubmitOrderFormShopCarActivity {
	private GoodsDetailsVo detailsVo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		detailsVo = (GoodsDetailsVo) getIntent().getSerializableExtra("goodsDetail");
		ShopCarItem item = new ShopCarItem();
		item.setGoods_id(detailsVo.id);
		item.setShop_id(detailsVo.shop_id);
		item.setGoods_name(detailsVo.name);
		item.setGoods_imgurl(detailsVo.img_url);
		// For a seckill item (is_ms == 1), ms_price becomes the cash and the price is "0";
		// otherwise the normal cash and price are copied.
		item.setCash(detailsVo.is_ms == 1 ? detailsVo.ms_price : detailsVo.cash);
		item.setPrice(detailsVo.is_ms == 1 ? "0" : detailsVo.price);
		// The quantity is always 1 for a direct purchase.
		item.setGoods_nums(1);
		ArrayList<ShopCarItem> list = new ArrayList<ShopCarItem>();
		list.add(item);
		// The list is put into the intent before super.onCreate, so it is already present when the
		// parent's onCreate runs.
		getIntent().putExtra("shoppingCar", list);
		super.onCreate(savedInstanceState);
		// A null or empty ys_type leaves the freight view without a click handler.
		if (detailsVo.ys_type != null && !detailsVo.ys_type.isEmpty()) {
			findViewById(R.id.tvfreight).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SubmitOrderFormActivity.this, ShippingMethodActivity.class);
					intent.putExtra("shipList", detailsVo.ys_type);
					intent.putExtra("pId", detailsVo.p_id);
					intent.putExtra("shopId", detailsVo.shop_id);
					intent.putExtra("goodsId", detailsVo.id);
					intent.putExtra("isSelf", detailsVo.is_self);
					startActivityForResult(intent, SHIPMETHOD);
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The parent's result handling runs first, before the freight label is updated.
		super.onActivityResult(requestCode, resultCode, data);
		if (SHIPMETHOD == resultCode && data != null) {
			ShipMethodVo methodVo = (ShipMethodVo) data.getSerializableExtra("methodVo");
			((TextView) findViewById(R.id.tvfreight)).setText(methodVo.getName());
		}
	}
}
