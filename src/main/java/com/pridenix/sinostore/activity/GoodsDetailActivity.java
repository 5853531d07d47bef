/*
 * Shows one product's detail screen: a vertical pager of fragments, a bottom bar for buying and
 * adding to the cart, and a popup menu for collecting, calling the shop and going to the home
 * page. The pager's fragment hands the loaded GoodsDetailsVo to setOrderData through
 * OrderDataInterface. That call stores it, fills the static shopId and goodsId, and builds the
 * popup menu, and most click handlers later read that stored object. Each network action posts to
 * the same endpoint with a "por" operation code, parses the JSON reply with fastjson and maps the
 * reply code to toasts and view changes. onResume refreshes the cart badge, while a successful
 * add-to-cart bumps the cached count locally.
 */
package com.pridenix.sinostore.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.VerticalViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.ShareAbstractActivity;
import com.pridenix.sinostore.adapter.GoodsFragmentAdapter;
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.bean.BuyNowVo;
import com.pridenix.sinostore.bean.GoodsDetailsVo;
import com.pridenix.sinostore.bean.ShopCarNumVo;
import com.pridenix.sinostore.dialog.ShopDialogStyle3;
import com.pridenix.sinostore.fragment.GoodsDetailFragment;
import com.pridenix.sinostore.fragment.GoodsWebFragment;
import com.pridenix.sinostore.listener.OnAntiViolenceClickListener;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.SignUtil;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends ShareAbstractActivity implements
		GoodsDetailFragment.OrderDataInterface {

	/**
	 * Last cart-count reply; loadShopCarNum replaces it and addShopCar increments its count in
	 * place after a successful add.
	 */
	protected ShopCarNumVo shopCarNumVo;
	private VerticalViewPager pager;
	private GoodsFragmentAdapter adapter;
	private PopupWindow menuPop;
	private TextView btnCollection;
	/**
	 * Static, so it is shared by every instance of this screen; cleared in onCreate and filled in
	 * setOrderData.
	 */
	public static String shopId;
	public static String goodsId;
	/**
	 * True while the GoodsWebFragment is added; toGoodsWebView and dismissWebView keep it in step,
	 * and onBackPressed reads it.
	 */
	boolean isFragmentShow = false;
	/**
	 * One instance, created in onCreate, that is added and removed again each time the web detail
	 * is shown or hidden.
	 */
	GoodsWebFragment fragment;
	private View goodsWebFragment;
	private TextView btnShopping;
	private View goodsDown;
	// 商品详情
	private GoodsDetailsVo detailsVo;
	private TextView btnCostomerService;
	private TextView gotoFirstPage;
	private RelativeLayout rlDetailsLayout;
	private View detailButtom;
	private Button btnGoToMall;// 去商城首页
	private ProgressDialog progressDialog;
	private TextView tvShopcarNum;
	private RelativeLayout rlShoppingCar;
	private TextView btnAddShopingCar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_goods_detail);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		// Clears the ids left by a previously opened product, so they read null until setOrderData
		// supplies the new ones.
		shopId = null;
		goodsId = null;
		titleView.setText("商品详情");
		pager = (VerticalViewPager) getViewById(R.id.pager);
		goodsWebFragment = getViewById(R.id.goodsWebFragment);
		btnShopping = (TextView) getViewById(R.id.btn_shopping);
		goodsDown = getViewById(R.id.goods_down);
		rlDetailsLayout = (RelativeLayout) getViewById(R.id.rl_detail_layout);
		detailButtom = getViewById(R.id.goodsDetailBottom);
		btnGoToMall = (Button) getViewById(R.id.btn_GoToMall);
		tvShopcarNum = (TextView) getViewById(R.id.tv_shopcar_num);
		rlShoppingCar = (RelativeLayout) getViewById(R.id.rl_shopping_car);
		btnAddShopingCar = (TextView) getViewById(R.id.btn_add_shopping_car);
		// 设置返回键监听
		templateButtonLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// 商品详情区域的触摸事件交由自身处理
		goodsWebFragment.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true from a touch listener stops the view's normal touch handling, so
				// the event is passed to onTouchEvent by hand before being consumed.
				v.onTouchEvent(event);
				return true;
			}
		});
		fragment = new GoodsWebFragment();
		// 初始化控件
		initView();

		initData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The badge loads only when both the user center id and the user id are non-empty;
		// otherwise it is hidden. Running in onResume refreshes it whenever the screen comes back
		// to the front.
		if (!TextUtils.isEmpty(Constants.userCenterId)
				&& !TextUtils.isEmpty(Constants.userId)) {
			loadShopCarNum();
		} else {
			tvShopcarNum.setVisibility(View.GONE);
		}

	}

	/**
	 * Operation 113. A reply with code "0" updates the badge, and any other code hides it. An
	 * empty reply leaves the badge unchanged. A parse error shows a toast and keeps the previous
	 * shopCarNumVo.
	 */
	private void loadShopCarNum() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "113");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException exception, String msg) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
					}

					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i(" loadShopCarNum:" + getRequestUrl());
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
						String result = responseInfo.result;
						LogUtils.e("result==" + result);
						if (!TextUtils.isEmpty(result)) {
							try {
								shopCarNumVo = JSON.parseObject(result,
										ShopCarNumVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(GoodsDetailActivity.this,
										"系统异常，请重试", Toast.LENGTH_SHORT).show();
								return;
							}
							if ("0".equals(shopCarNumVo.getCode())) {
								setShopcarNum(shopCarNumVo);
							} else {
								tvShopcarNum.setVisibility(View.GONE);
							}
						}

					}
				});
	}

	private void setShopcarNum(ShopCarNumVo shopcarNumVo) {
		// The count string must parse as an int. For example, "0" hides the badge, "5" shows "5",
		// and "120" shows "99+".
		int shopcarNum = Integer.parseInt(shopcarNumVo.getGoodscart_nums());
		if (shopcarNum == 0) {
			tvShopcarNum.setVisibility(View.GONE);
		} else if (shopcarNum <= 99) {
			tvShopcarNum.setVisibility(View.VISIBLE);
			tvShopcarNum.setText(shopcarNumVo.getGoodscart_nums());
		} else {
			tvShopcarNum.setVisibility(View.VISIBLE);
			tvShopcarNum.setText("99+");
		}
	}

	private void initData() {
		Bundle bundle = getIntent().getExtras();
		Intent intent = new Intent();
		intent.putExtras(bundle);
		// The adapter's fragments are built on the support fragment manager, so they can call back
		// into this activity.
		adapter = new GoodsFragmentAdapter(getSupportFragmentManager());
		pager.setAdapter(adapter);

	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		titleRightText.setVisibility(View.GONE);
		btnShopping.setOnClickListener(clickListener);
		templateButtonRight.setImageResource(R.drawable.mall_icon_default);
		baseButRight.setOnClickListener(clickListener);
		btnGoToMall.setOnClickListener(clickListener);
		rlShoppingCar.setOnClickListener(clickListener);
		btnAddShopingCar.setOnClickListener(clickListener);
	}

	@Override
	public void onBackPressed() {
		// Back first closes the web detail if it is showing, and only leaves the screen when it is
		// not.
		if (isFragmentShow) {
			// 如果正在显示商品详情则取消显示商品详情
			dismissWebView();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * 隐藏商品详情
	 */
	private void dismissWebView() {
		// Removing the fragment and resetting the flag lets the next toGoodsWebView add the same
		// instance again.
		getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(R.anim.slide_out_left,
						R.anim.slide_out_left).remove(fragment).commit();
		isFragmentShow = false;
	}

	/**
	 * 跳转显示商品详情
	 */
	public void toGoodsWebView() {
		// The flag prevents a second add of the same fragment instance, which FragmentManager
		// rejects with an IllegalStateException.
		if (!isFragmentShow) {
			getSupportFragmentManager().beginTransaction()
					.setCustomAnimations(R.anim.slide_in_right, 0)
					.add(R.id.shop_view_mainBody, fragment).addToBackStack(null)
					.commit();
			isFragmentShow = true;
		}

	}

	// 立即购买
	private void buyNow() {
		// When available is "0", purchased is computed as restriction minus available. For
		// example, restriction "3" and available "0" give "limit 3, you bought 3". Unlike the
		// click handler, this check runs even when restriction is "0".
		if ("0".equals(detailsVo.available)) { // 宝贝限购
			int num = Integer.parseInt(detailsVo.restriction)
					- Integer.parseInt(detailsVo.available);
			showShortToast(String.format("宝贝限购%s件，您已经购买%s件",
					detailsVo.restriction, num));
			return;
		}
		// A new dialog is made for each call and is dismissed in both the failure and success
		// callbacks.
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("您的秒杀正在奋力拼抢中");
		try {
			dialog.show();
		} catch (Exception e) {
		}
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "604");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("goods_id", detailsVo.id);
		params.addQueryStringParameter("order_time",
				String.valueOf(System.currentTimeMillis()));
		// The sign is computed from the params as they stand at this point, so it comes after
		// every other parameter.
		params.addQueryStringParameter("sign", SignUtil.generateSign(params));
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException exception, String msg) {
						LogUtils.i("arg1========" + msg);
						try {
							dialog.dismiss();
						} catch (Exception e) {
						}
					}

					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i("getRequestUrl=" + getRequestUrl());
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							dialog.dismiss();
						} catch (Exception e) {
						}
						String result = responseInfo.result;
						if (!TextUtils.isEmpty(result)) {
							final BuyNowVo entity;
							try {
								entity = JSON.parseObject(result,
										BuyNowVo.class);
							} catch (Exception e) {
								showShortToast(getString(R.string.service_error));
								return;
							}
							if (entity != null) {
								// Code "0" means the flash purchase succeeded, "100" means sold
								// out and "103" means over the limit. Any other code shows the
								// server's message, and a null entity shows nothing.
								if ("0".equals(entity.getCode())) {
									showShortToast(String.format(
											"抢购成功，请在%d分钟内付款", entity.pay_time));
									// 延时跳转订单页面
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											Bundle bundle = new Bundle();
											bundle.putSerializable("goodsDetail", detailsVo);
											bundle.putSerializable("msSign", entity.ms_sign);
											bundle.putString("mySign", entity.my_sign);
											toActivity(SubmitOrderFormActivity.class, bundle);
										}
									}, 2000);
								} else if ("100".equals(entity.getCode())) {
									showShortToast("被秒光了...\n去看看其他商品吧");
								} else if ("103".equals(entity.getCode())) {
									showShortToast("超出限购了\n你不能买这么多啊亲");
								} else {
									showShortToast(entity.getMessage());
								}
							}
						}
					}
				});
	}

	/**
	 * 取消收藏
	 */
	private void concelConnection() {
		// Operation 507. Only code "0" resets the label and is_collected to 0. Failures and other
		// codes change nothing, so the toggle keeps its current direction.
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "507");
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("obj_id", detailsVo.id);
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException exception, String msg) {
					}

					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i("result=" + getRequestUrl());
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						if (!TextUtils.isEmpty(result)) {
							BaseVo entity;
							try {
								entity = JSON.parseObject(result, BaseVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							if (entity != null) {
								if ("0".equals(entity.getCode())) {
									showShortToast(getString(R.string.cancel_connection));
									btnCollection.setText("收藏");
									detailsVo.is_collected = 0;
								}
							}
						}
					}
				});

	}

	/**
	 * 添加收藏
	 */
	private void addCollection() {
		// Operation 505. Both "0" (added) and "9" (already collected) set the label and
		// is_collected to 1, so the next tap on the menu item cancels the collection.
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "505");
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("obj_id", detailsVo.id);
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException exception, String msg) {
					}

					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i(">>>>>>>>>>>" + getRequestUrl());
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						LogUtils.i(">>>>>>>>>>>" + result);
						if (!TextUtils.isEmpty(result)) {
							BaseVo entity;
							try {
								entity = JSON.parseObject(result, BaseVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							if (entity != null) {
								if ("0".equals(entity.getCode())) {
									showShortToast(getString(R.string.collection_success));
									btnCollection.setText("已收藏");
									detailsVo.is_collected = 1;
								} else if ("9".equals(entity.getCode())) {
									showShortToast(getString(R.string.yet_collection));
									btnCollection.setText("已收藏");
									detailsVo.is_collected = 1;
								}
							}
						}
					}
				});
	}

	/**
	 * 点击事件监听器
	 */
	private OnAntiViolenceClickListener clickListener = new OnAntiViolenceClickListener() {

		@Override
		public void onAVClick(View v) {
			// menuPop is null until setOrderData builds it, and the catch absorbs that case. Any
			// click first closes an open menu.
			try {
				if (menuPop.isShowing()) {
					menuPop.dismiss();
				}
			} catch (Exception e) {
			}
			int id = v.getId();
			if (id == R.id.tv_collection) {// 收藏
				if (isLogin()) {
					// is_collected chooses the direction of the toggle: 0 adds the collection,
					// anything else cancels it.
					if (detailsVo.is_collected == 0) {
						addCollection();

					} else {
						concelConnection();

					}
				}
			} else if (id == R.id.btn_shopping) {// 立即购买按钮
				if (isLogin()) {
					// The checks run in this order: sold out (nums "0"), then flash-sale items go
					// to buyNow with its own limit check, then the purchase limit, and finally the
					// order form.
					if ("0".equals(detailsVo.nums)) {
						showShortToast("已卖完");
						return;
					}
					if (1 == detailsVo.is_ms) {// 如果是秒杀商品
						buyNow();
						return;
					}
					// The limit applies only when restriction is not "0"; with restriction "0",
					// available "0" still goes on to the order form.
					if ("0".equals(detailsVo.available)
							&& !"0".equals(detailsVo.restriction)) { // 宝贝限购
						int num = Integer.parseInt(detailsVo.restriction)
								- Integer.parseInt(detailsVo.available);
						showShortToast(String.format("宝贝限购%s件，您已经购买%s件",
								detailsVo.restriction, num));
						return;
					}
					Bundle bundle = new Bundle();
					bundle.putSerializable("goodsDetail", detailsVo);
					toActivity(SubmitOrderFormActivity.class, bundle);
				}
			} else if (id == R.id.shop_base_but_right) {
				// The menu opens only after the details have loaded, because menuPop is built in
				// setOrderData.
				if (detailsVo != null) {
					menuPop.showAsDropDown(v, 0,
							getResources().getDimensionPixelSize(
									R.dimen.negative_marin11));
				}
			} else if (id == R.id.btn_GoToMall) {// 去首页
				goToFirstPage();
				finish();
			} else if (id == R.id.costomer_service) {// 客服
				if (!TextUtils.isEmpty(detailsVo.shop_tel)) {
					// shop_tel is comma-separated. One number opens a single-number dialog;
					// otherwise the first two numbers are passed and any further ones are ignored.
					String[] phones = detailsVo.shop_tel.split(",");
					if (phones.length == 1) {
						ShopDialogStyle3 dialogStyle3 = new ShopDialogStyle3(
								GoodsDetailActivity.this, phones[0]);
						dialogStyle3.show();
					} else {
						ShopDialogStyle3 dialogStyle3 = new ShopDialogStyle3(
								GoodsDetailActivity.this, phones[0], phones[1]);
						dialogStyle3.show();
					}
				}
			} else if (id == R.id.goto_first_page) {// 去首页
				goToFirstPage();
				finish();
			} else if (id == R.id.rl_shopping_car) {// 购物车
				if (isLogin()) {
					toActivity(ShoppingCarActivity.class, null);
				}
			} else if (id == R.id.btn_add_shopping_car) {// 加入购物车
				if (isLogin()) {
					// Same limit rule as the buy button before the item is added to the cart.
					if ("0".equals(detailsVo.available)
							&& !"0".equals(detailsVo.restriction)) { // 宝贝限购
						int num = Integer.parseInt(detailsVo.restriction)
								- Integer.parseInt(detailsVo.available);
						showShortToast(String.format("宝贝限购%s件，您已经购买%s件",
								detailsVo.restriction, num));
						return;
					}
					addShopCar();
				}
			}
		}
	};

	/**
	 * Code "5" means the item is off the shelf: the down view is shown, the details are hidden and
	 * the menu button stops taking clicks. Otherwise each call builds a fresh popup, sets the
	 * collection label, hides the cart controls for flash-sale items (is_ms 1) and shows the
	 * bottom bar.
	 */
	@Override
	public void setOrderData(GoodsDetailsVo detailsVo) {
		this.detailsVo = detailsVo;
		shopId = detailsVo.shop_id;
		goodsId = detailsVo.id;
		if ("5".equals(detailsVo.getCode())) {// 商品下架
			goodsDown.setVisibility(View.VISIBLE);
			rlDetailsLayout.setVisibility(View.GONE);
			baseButRight.setClickable(false);
		} else {
			templateButtonRight.setVisibility(View.VISIBLE);
			showPopupWindow();
			if (detailsVo.is_collected == 0) {
				btnCollection.setText("收藏");
			} else {
				btnCollection.setText("已收藏");
			}
			if (detailsVo.is_ms == 1) {
				btnAddShopingCar.setVisibility(View.INVISIBLE);
				rlShoppingCar.setVisibility(View.INVISIBLE);
			} else {
				btnAddShopingCar.setVisibility(View.VISIBLE);
				rlShoppingCar.setVisibility(View.VISIBLE);
			}
			detailButtom.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 加载PopupWindow
	 */
	private void showPopupWindow() {
		// Builds the menu without showing it. It is focusable, and the transparent background with
		// outside touch enabled lets a tap outside the menu dismiss it.
		LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.shop_menu_goodsdetail, null);
		btnCollection = (TextView) view.findViewById(R.id.tv_collection);// 收藏
		btnCollection.setOnClickListener(clickListener);
		btnCostomerService = (TextView) view.findViewById(R.id.costomer_service);// 客服
		btnCostomerService.setOnClickListener(clickListener);
		gotoFirstPage = (TextView) view.findViewById(R.id.goto_first_page);// 去首页
		gotoFirstPage.setOnClickListener(clickListener);
		menuPop = new PopupWindow(view, getResources().getDimensionPixelSize(
				R.dimen.marin134), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		ColorDrawable drawable = new ColorDrawable(0x00000000);
		menuPop.setBackgroundDrawable(drawable);
		menuPop.setOutsideTouchable(true); // 设置外部可触摸

		menuPop.setAnimationStyle(android.R.style.Animation_Dialog);
		menuPop.update();
		menuPop.setTouchable(true);
		menuPop.setFocusable(true);
	}

	/**
	 * 添加到购物车
	 */
	private void addShopCar() {
		// Operation 111 with type "1". On code "0" the cached count goes up by one (for example
		// "7" becomes "8") and the badge refreshes. Codes 13, 103, 5, 26 and 104 show their own
		// messages. Other codes and a null entity fall through to add_failure, and any exception
		// shows service_error.
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "111");
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("goods_id", detailsVo.id);
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("type", "1");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {
					@Override
					public void onFailure(HttpException exception, String msg) {
					}

					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i("asldfjla=====" + getRequestUrl());
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						LogUtils.i(">>>>>>>>>>>>>>" + result);
						try {
							BaseVo entity = JSON.parseObject(result,
									BaseVo.class);
							if (entity != null) {
								if ("0".equals(entity.getCode())) {// 添加购物车成功
									shopCarNumVo
											.setGoodscart_nums(String
													.valueOf(Integer
															.parseInt(shopCarNumVo
																	.getGoodscart_nums()) + 1));
									setShopcarNum(shopCarNumVo);

									showShortToast(getString(R.string.add_success));
									return;
								} else if ("13".equals(entity.getCode())) {// 库存不足
									showShortToast(getString(R.string.not_enough));
									return;
								} else if ("103".equals(entity.getCode())) {// 商品失效
									showShortToast("商品已失效");
									return;
								} else if ("5".equals(entity.getCode())) {// 商品下架
									showShortToast("商品已失效");
									return;
								} else if ("26".equals(entity.getCode())) {// 限购
									showShortToast(getString(R.string.xiangou));
									return;
								} else if ("104".equals(entity.getCode())) {
									showShortToast(getString(R.string.car_enough));
									return;
								}
							}
							showShortToast(getString(R.string.add_failure));
						} catch (Exception e) {
							showShortToast(getString(R.string.service_error));

						}

					}
				});
	}
}
