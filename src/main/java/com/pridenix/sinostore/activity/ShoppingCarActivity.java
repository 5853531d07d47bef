/*
 * Loads the user's shopping cart from the mall server, drops items that cannot be bought, and
 * shows the rest in per-shop expandable groups through ShopCarAdapter. The adapter reports back
 * through handler messages: 10 gives the all-selected state, 11 the total-price text and 12 the
 * selected count. These keep the select-all box, the price and the settlement button in step. The
 * title-right button switches optionType between settle and delete mode. The settlement button
 * then either opens the order form with the chosen items or, after a confirmation, deletes them on
 * the server and reloads.
 */
package com.pridenix.sinostore.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.ShopCarAdapter;
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.bean.ShopCar;
import com.pridenix.sinostore.bean.ShopCarItem;
import com.pridenix.sinostore.bean.ShoppingCars;
import com.pridenix.sinostore.dialog.SweetAlertDialog;
import com.pridenix.sinostore.system.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */

public class ShoppingCarActivity extends BaseActivity {
	
	
	private static final int REQUEST_BALANCE = 1;
	private Button btnGoToMall;
	private ExpandableListView listView;
	private CheckBox cbAllSelect;
	/**
	 * Value handed to adapter.AllSelected when the select-all box is clicked. Only handler case 10
	 * and initData change it.
	 */
	private boolean flag = true;
	/** 选择操作类型 0=编辑，1＝完成 */
	private int optionType = 0;
	private RelativeLayout llShopCar,rlShopCarTotalPrice;
	private LinearLayout llTotalpriceLayout;
	/**
	 * The last parsed cart response. The settlement click walks its shops and items to find the
	 * chosen ones.
	 */
	private ShoppingCars data;
	private ShopCarAdapter adapter;
	/**商品总价*/
	private TextView tvTotalPrice;
	/**结算的商品总数*/
	private int totalNum = 0;
	private Button btnSettlement;
	/**
	 * Comma-terminated ids of the chosen items, rebuilt on each settlement click, e.g. "12,34,".
	 */
	private String goodsIds="";
	/**是否为空View*/
	private View layoutIsEmpty;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_shopping_car);
		// The adapter is created with the handler before the views and data so that it can post
		// messages 10 to 12 back to this activity.
		adapter = new ShopCarAdapter(ShoppingCarActivity.this,handler);
		initView();
		initData();
		// A submit-order-success broadcast triggers a cart reload. The receiver is unregistered in
		// onDestroy to pair with this registration.
		filter = new IntentFilter("com.pridenix.action.submit.order.success");
		receiver = new MyBroadcastReceive();
		registerReceiver(receiver, filter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}
	
	private IntentFilter filter;
	private MyBroadcastReceive receiver;
	class MyBroadcastReceive extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			initData();
		}
	}
	
	private void initView() {
		titleView.setText("购物车");
		titleRightText.setText("修改");
		// The edit button and the total bar stay hidden until a load returns at least one buyable
		// item.
		titleRightText.setVisibility(View.GONE);
		rlShopCarTotalPrice = (RelativeLayout) findViewById(R.id.rl_shop_car_total_price);
		rlShopCarTotalPrice.setVisibility(View.INVISIBLE);
		cbAllSelect = (CheckBox) findViewById(R.id.cb_select_all);
		listView = (ExpandableListView) findViewById(R.id.lv_shop_car);
		llTotalpriceLayout = (LinearLayout) findViewById(R.id.ll_totalprice_layout);
		layoutIsEmpty=findViewById(R.id.layout_is_empty);
		llShopCar = (RelativeLayout) findViewById(R.id.ll_shop_car);
		btnGoToMall = (Button)findViewById(R.id.btn_GoToMall);
		tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
		btnSettlement = (Button) findViewById(R.id.btn_settlement);
		// Starts with a total of ￥0 and a count of 0 until the adapter reports real values.
		tvTotalPrice.setText(getString(R.string.total_price,"￥"+"0"));
		btnSettlement.setText(getString(R.string.settlement, 0));
		
		cbAllSelect.setOnClickListener(onClickListener);
		baseButRight.setOnClickListener(onClickListener);
		btnSettlement.setOnClickListener(onClickListener);
		btnGoToMall.setOnClickListener(onClickListener);
	}

	private void initData() {
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("拼命加载中...");
		dialog.show();
		final RequestParams params = new RequestParams();
		// por=110 asks for the cart of the user given by userCenterId within the store given by
		// STOREFLAG.
		params.addQueryStringParameter("por", "110");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,new RequestCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
				LogUtils.i(">>>>>>>>>>>getRequestUrl"+this.getRequestUrl());
			}
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// Any exception from dismiss is swallowed so that the failure toast still shows.
				try {
					dialog.dismiss();
				} catch (Exception e) {}
				showShortToast("数据加载失败");
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					dialog.dismiss();
				} catch (Exception e) {}
				final String result = responseInfo.result;
				LogUtils.i("result>>>>>" + result);
				try {
					// Any exception from parsing or from walking the lists below ends in the 服务器异常
					// toast.
					data = JSON.parseObject(result, ShoppingCars.class);
					if ("0".equals(data.getCode())) {
						if(data.getJson() != null && (data.getJson() != null&& data.getJson().size() != 0)){
							rlShopCarTotalPrice.setVisibility(View.VISIBLE);
							titleRightText.setVisibility(View.VISIBLE);
							layoutIsEmpty.setVisibility(View.GONE);
							List<ShopCar> json = data.getJson();
							int showCount=0;
							for(int i = 0; i < json.size(); i++){
								ShopCar shopCar = json.get(i);
								List<ShopCarItem> shopCarItems = shopCar.getList();
								for (int j = 0; j < shopCarItems.size(); j++) {
									ShopCarItem shopCarItem = shopCarItems.get(j);
									/**
									 * 统计有多少种商品可购买
									 */
									int chooseCount=0;
									// When the restriction is above 0 and the available count is
									// above -1, the buyable count is capped by what is available.
									// Otherwise it is the item's nums. For example, restriction 2,
									// available 3 and nums 5 gives 3, while restriction 0 and nums
									// 5 gives 5.
									if (!(shopCarItem.getRestriction() <= 0 || shopCarItem.getAvailable() <= -1)) {
										chooseCount=Math.min(shopCarItem.getNums(), shopCarItem.getAvailable());
									} else {
										chooseCount=shopCarItem.getNums();
									}
									if(chooseCount==0){
										// Items with nothing buyable are removed from the parsed
										// data itself, so the adapter and the settlement click
										// never see them.
										shopCarItems.remove(shopCarItem);
										// Removing shifts the later items one place left. Stepping
										// j back keeps the next item from being skipped.
										j--;
									}else{
										/** 更新购物车数量，限额商品超过购买数量，显示的加载为限额数量 */
										if(shopCarItem.getGoods_nums() > chooseCount) {
											shopCarItem.setGoods_nums(chooseCount);
										}
										showCount++;
									}
								}
							}
							// showCount counts the kept items across all shops. Zero means the
							// cart shows as empty even though the server returned shops.
							if(showCount==0){
								layoutIsEmpty.setVisibility(View.VISIBLE);
								llShopCar.setVisibility(View.GONE);
								titleRightText.setVisibility(View.GONE);
								return;
							}else{
								adapter.addData(data);
								listView.setAdapter(adapter);
								listView.setDivider(null);
								// Expands every shop group so that all items show at once.
								for (int i = 0; i<data.getJson().size(); i++) {
									listView.expandGroup(i);
								}
								listView.setDescendantFocusability(ExpandableListView.FOCUS_AFTER_DESCENDANTS);
								// A false flag means the adapter last reported everything
								// selected. Resetting it to true and passing it to AllSelected
								// brings the adapter's selection and flag back into agreement
								// after a reload.
								if(!flag){
									flag = true;
									adapter.AllSelected(flag);
									adapter.notifyDataSetChanged();
								}
							}
						}else{
							layoutIsEmpty.setVisibility(View.VISIBLE);
							llShopCar.setVisibility(View.GONE);
							titleRightText.setVisibility(View.GONE);
						}
					}else {
						// A non-zero code hides the edit button and the cart area but leaves the
						// empty view as it was.
						titleRightText.setVisibility(View.GONE);
						llShopCar.setVisibility(View.INVISIBLE);
					}
				} catch (Exception e) {
					showShortToast("服务器异常");
				}
			}
		});
	}
	
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 10:
				// Stores the opposite of the reported state, so the next select-all click passes
				// the other value, e.g. everything selected gives false.
				flag = !((Boolean)msg.obj);
				cbAllSelect.setChecked((Boolean) msg.obj);
				break;
			case 11:
				tvTotalPrice.setText(msg.obj.toString());
				break;
			case 12:
				// The count always updates totalNum, but the button only shows it in settle mode,
				// because in delete mode it reads 删除.
				totalNum = Integer.parseInt(msg.obj.toString());
				if (optionType == 0) {
					btnSettlement.setText(getString(R.string.settlement, totalNum));
				}
				break;
			}
		};
	};
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.cb_select_all) {
				// Passes the current flag and redraws. The box's checked state is then set again
				// from the adapter's message 10.
				adapter.AllSelected(flag);
				adapter.notifyDataSetChanged();
				
			} else if(v.getId() == R.id.shop_base_but_right) {
				// Mode 0 becomes 1: the total is hidden and the button becomes a delete button.
				// Mode 1 becomes 0: the total and the count label come back from the last
				// totalNum.
				switch (optionType) {
				case 0:
					titleRightText.setText("完成");
					llTotalpriceLayout.setVisibility(View.INVISIBLE);
					btnSettlement.setText("删除");
					optionType = 1;
					break;
				case 1:
					titleRightText.setText("修改");
					llTotalpriceLayout.setVisibility(View.VISIBLE);
					btnSettlement.setText(getString(R.string.settlement, totalNum));
					optionType = 0;
					break;
				}
			}else if(v.getId() == R.id.btn_settlement){
				// Cleared first so that ids from earlier clicks don't build up.
				goodsIds="";
				ArrayList<ShopCarItem> list=new ArrayList<ShopCarItem>();
				List<ShopCar> json = data.getJson();
				for (int i = 0; i < json.size(); i++) {
					ShopCar shopCar = json.get(i);
					List<ShopCarItem> items = shopCar.getList();
					for (int j = 0; j < items.size(); j++) {
						ShopCarItem shopCarItem = items.get(j);
						if(shopCarItem.isChoosed()){
							goodsIds+=shopCarItem.getGoods_id()+",";
							list.add(shopCarItem);
						}
					}
				}
				switch (optionType) {
				case 0:
					if(list.size()>0){
						Bundle bundle=new Bundle();
						// The chosen items travel as a serialized ArrayList under "shoppingCar".
						bundle.putSerializable("shoppingCar", list);
						toActivity(SubmitOrderFormShopCarActivity.class,bundle);
					}else{
						showShortToast("请选择至少一件商品");
					}
					break;
				case 1:
					if(list.size()>0){
						new SweetAlertDialog(ShoppingCarActivity.this).setTitleText("确定删除选中商品吗？").setCancelText("取消").showCancelButton(true).setConfirmText("确定").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
								// Sends the goodsIds built on this click; the list is not rebuilt
								// after the dialog closes.
								deleteShoppingCarGoods(goodsIds);
							}}).show();
					}else{
						showShortToast("请选择要删除的商品");
					}
					break;
				}
			}else if(v.getId() == R.id.btn_GoToMall){//进入商城
				goToFirstPage();
				finish();
			}
		}
	};
	
	/**
	 * 功能描述:删除购物车的商品
	 * @param goodsIds 以逗号结尾拼接的商品id
	 */
	private void deleteShoppingCarGoods(String goodsIds){
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.show();
		RequestParams params = new RequestParams();
		// por=111 with type=2 removes the listed goods_id values from this user's cart.
		params.addQueryStringParameter("por", "111");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("goods_id", goodsIds);
		params.addQueryStringParameter("type", "2");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				// A network failure only closes the dialog and shows no message.
				try {
					dialog.dismiss();
				} catch (Exception e) {}
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					dialog.dismiss();
				} catch (Exception e) {}
				String result = responseInfo.result;
				BaseVo baseVo;
				try {
					// If the response cannot be parsed, the stack trace is printed and nothing
					// else happens.
					baseVo = JSON.parseObject(result, BaseVo.class);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				if ("0".equals(baseVo.getCode())) {
					// On success the whole cart is fetched again, so the deleted items disappear
					// and the totals are worked out afresh.
					initData();
				} else {
					showShortToast("删除失败，请稍候重试");
				}
			}
		});
	}
	
}
