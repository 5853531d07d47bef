/*
 * Shows an order-confirmation screen for items passed in from the shopping cart. It adds up their
 * cash and points totals, loads the delivery address and its freight, and posts the order.
 * onCreate binds the views, then initData reads the cart list and signatures from the intent, and
 * setSubmitInfo starts the address request while building either a single-item or a multi-item
 * summary. Both builders add to the shared totalCash, totalPrice, payType and goodsList. The
 * address reply leads to getFreight, which folds freight into totalCash and rewrites the total
 * label. Submitting serialises goodsList, signs the request and, on success, opens payment with
 * the order number and a total taken from the label; later address and invoice choices come back
 * through onActivityResult.
 */
package com.pridenix.sinostore.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.ViewHolder;
import com.pridenix.sinostore.bean.AddressVo;
import com.pridenix.sinostore.bean.FreightVo;
import com.pridenix.sinostore.bean.GoodsVo;
import com.pridenix.sinostore.bean.ShopCarItem;
import com.pridenix.sinostore.bean.SubmitOrderVo;
import com.pridenix.sinostore.listener.OnAntiViolenceClickListener;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.BitmapHelp;
import com.pridenix.sinostore.utils.SignUtil;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单页面
 */
public class SubmitOrderFormShopCarActivity extends BaseActivity {
	private TextView tvFreight;
	private LinearLayout submitorderformKd;// 选择地址
	private TextView shopDetailBtnDh;// 提交订单
	private TextView shopDetailTotalPrice;// 总价
	private EditText etNote;// 宝贝留言
	private RelativeLayout rlInvoiceInfo;// 发票信息
	private TextView tvAddressName;// 地址名字
	private TextView tvAddress;// 地址
	private TextView tvAddressPhone;// 地址
	private LinearLayout llDetailsInfo;
	private LinearLayout llGoodsList;;// 商品布局
	private TextView noAddress;// 显示没有地址
	private RelativeLayout rlShopAddress;// 地址详情

	/**
	 * Shared static values that onDestroy resets to 0; within this class nothing else reads them.
	 */
	public static int oldposition = 0;
	public static int invoicePosition = 0;
	public static int isPersonalOrCompany = 0;
	/**
	 * Used as the request code when opening the address list, and onActivityResult treats a result
	 * code equal to this value as a returned address.
	 */
	public static final int ISAddRESS = 120;
	public static final int NOAddRESS = 130;
	public static final int SHIPMETHOD = 140; // 物流方式的请求码
	/**
	 * Request code for the invoice screen; onActivityResult applies invoice data only when the
	 * result code equals this value too.
	 */
	public static final int INVOICECODE = 150; // 发票
	private TextView tvInvoicein;
	/**
	 * Freight signature sent back as rsa_yunfei on submit; it stays "0" until a successful freight
	 * reply carries a non-empty value.
	 */
	private String rsa_yunfei = "0";
	/**
	 * Optional values read from the launching intent; a non-empty msSign changes the por value and
	 * adds ms_sign, while mySign is only forwarded as my_sign.
	 */
	private String msSign;
	private String mySign;
	private String shipType = "";
	private SubmitOrderVo submitOrderVo;
	/**
	 * Set true only after the server returns code 0; from then on a submit click skips the request
	 * and reopens payment with the stored submitOrderVo.
	 */
	private boolean isSubmitOrder = false;//防止重复提交
	private BitmapUtils bitmapUtils;
	private FreightVo freightVo;
	/**
	 * Last address applied; its id goes to the address list as addressId.
	 */
	private AddressVo addressVo = null;// 保存选择的地址，没有就是默认地址
	// 指定发票类型
	private String invoiceType = "";
	// 指定发票抬头
	private String invoiceLookUp = "";
	// 商品类型
	private String goodsTypeName = "";
	
	/**
	 * One GoodsVo per cart line, serialised to JSON for both the freight and the order request.
	 */
	private List<GoodsVo> goodsList;
	private ArrayList<ShopCarItem> shopCars;
	private int shopnum = 0;
	/**
	 * Running sums over all cart lines: cash as a double and points as a long; getFreight later
	 * adds freight into totalCash.
	 */
	double totalCash = 0.00;
	long totalPrice = 0;
	// 已计入totalCash的运费
	private double addedFreight = 0.00;
	private int payType;//1为现金 2为积分

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initView must run before initData, because the goods builders write into the views it
		// binds.
		super.onCreate(savedInstanceState);
		titleView.setText("确认订单");
		setContentView(R.layout.shop_activity_confirm_order);
		initView();
		initData();

	}

	/**
	 * shopCars must be non-null and non-empty here, since setSubmitInfo reads its size and
	 * toPayforSuccess its first element.
	 */
	private void initData() {
		goodsList = new ArrayList<GoodsVo>();
		Intent intent = getIntent();
		if(intent!=null){
			shopCars = (ArrayList<ShopCarItem>) getIntent().getSerializableExtra("shoppingCar");
			msSign = intent.getStringExtra("msSign");
			mySign = intent.getStringExtra("mySign");
		}
		bitmapUtils = BitmapHelp.getBitmapUtils(this);
		setSubmitInfo();
	}

	/**
	 * 设置商品信息
	 */
	private void setSubmitInfo() {
		// The address request is asynchronous, and its callback serialises goodsList, so it relies
		// on the reply arriving after the goods views below have filled that list.
		loadDefaultAddress();
		llGoodsList.removeAllViews();
		// Exactly one cart line gets the detailed row with name, unit price and quantity; two or
		// more get the thumbnail strip with a line count.
		if(shopCars.size()==1){
			llGoodsList.addView(getOnlyOneGoodsView(shopCars.get(0)));
		}else{
			llGoodsList.addView(getMoreGoodsView(shopCars));
		}
	}

	/**
	 * Builds the multi-item summary; only thumbnails are capped, and every line still adds to the
	 * totals and to goodsList.
	 */
	private View getMoreGoodsView(ArrayList<ShopCarItem> shoppingCars) {
		View view = LinearLayout.inflate(this, R.layout.shop_goods_car_view, null);
		LinearLayout imgContainer = (LinearLayout) ViewHolder.getViewById(view, R.id.ll_goods_imgs);
		TextView num = (TextView) ViewHolder.getViewById(view, R.id.tv_totoal_goods_num);
		GoodsVo goodsVo = null;
		int count = 0;//显示的图片最多3张
		for (ShopCarItem sc: shoppingCars) {
			// Only the first three lines get a thumbnail; the counter does not limit the sums
			// below.
			if(count<3){
				count++;
				ImageView imageView = (ImageView) LinearLayout.inflate(this, R.layout.imageview, null);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						getResources().getDimensionPixelSize(R.dimen.marin59), getResources().getDimensionPixelSize(R.dimen.marin59));
				layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.marin5), 0,
						getResources().getDimensionPixelSize(R.dimen.marin5), 0);
				imageView.setLayoutParams(layoutParams);
				// 显示图片的配置
				bitmapUtils.display(imageView,Constants.PIC_HOST+sc.getGoods_imgurl());
				imgContainer.addView(imageView);
			}
			if(!TextUtils.isEmpty(sc.getCash())){
				// Example: cash "12.50" x2 plus "3" x1 gives totalCash 28.0.
				totalCash = totalCash +  Double.parseDouble(sc.getCash())*sc.getGoods_nums();
			}
			if(!TextUtils.isEmpty(sc.getPrice())){
				// The price string must be a whole number, otherwise Long.parseLong throws
				// NumberFormatException.
				totalPrice = totalPrice + Long.parseLong(sc.getPrice())*sc.getGoods_nums();
			}
			goodsVo = new GoodsVo();
			goodsVo.setGoods_id(sc.getGoods_id());
			goodsVo.setGoods_num(String.valueOf(sc.getGoods_nums()));
			goodsVo.setShop_id(sc.getShop_id());
			goodsVo.setGoods_cash(sc.getCash());
			goodsVo.setGoods_price(sc.getPrice());
			goodsVo.setType("1");
			goodsList.add(goodsVo);
		}
		String totalString = null;
		// Cash only gives "合计:￥28.00" and payType 1, points only gives payType 2, and both
		// positive keep payType 1; when neither is positive, payType is left unchanged.
		if(totalPrice==0&&totalCash>0){
			totalString = String.format("合计:￥%.2f", totalCash);
			payType = 1;
		}else if(totalCash==0&&totalPrice>0){
			totalString = String.format("合计:%s%s", totalPrice, getString(R.string.score_unit));
			payType = 2;
		}else if(totalCash>0&&totalPrice>0){
			totalString = String.format("合计:￥%.2f+%s%s", totalCash, totalPrice, getString(R.string.score_unit));
			payType = 1;
		}else{
			totalString = "合计:￥0";
		}
		shopDetailTotalPrice.setText(totalString);
		// The count is the number of cart lines, not the sum of their quantities.
		num.setText(getString(R.string.total_goods_num, shoppingCars.size()));
		return view;
	}
	
	/**
	 * Builds the single-item row; the price label uses the item's own cash and price, while the
	 * totals multiply them by its quantity.
	 */
	private View getOnlyOneGoodsView(ShopCarItem shopCar) {
		View view = LinearLayout.inflate(this, R.layout.shop_submitorderform_top_view, null);
		ImageView imageView = (ImageView) ViewHolder.getViewById(view, R.id.im_goods_pic);
		TextView goodsName = (TextView) ViewHolder.getViewById(view, R.id.tv_goods_name);
		TextView price = (TextView) ViewHolder.getViewById(view, R.id.tv_goods_price);
		TextView numView = (TextView) ViewHolder.getViewById(view, R.id.tv_goods_num);
		String goodsPrice = null;
		// 图片配置
		bitmapUtils.display(imageView, Constants.PIC_HOST
				+ shopCar.getGoods_imgurl());
		String total = null;
		// isZeroOrNull picks the case: only cash set shows ￥cash (payType 1), only points set
		// shows points plus unit (payType 2), and anything else shows both joined with +.
		if(TextUtil.isZeroOrNull(shopCar.getPrice())&&!TextUtil.isZeroOrNull(shopCar.getCash())){
			goodsPrice = String.format("￥%s", shopCar.getCash());
			payType = 1;
		}else if(TextUtil.isZeroOrNull(shopCar.getCash())&&!TextUtil.isZeroOrNull(shopCar.getPrice())){
			goodsPrice = String.format("%s%s", shopCar.getPrice(), getString(R.string.score_unit));
			payType = 2;
		}else {
			goodsPrice = String.format("￥%s+%s%s", shopCar.getCash(), shopCar.getPrice(), getString(R.string.score_unit));
			payType = 1;
		}
		if(!TextUtils.isEmpty(shopCar.getCash())){
			totalCash = totalCash +  Double.parseDouble(shopCar.getCash())*shopCar.getGoods_nums();
		}
		if(!TextUtils.isEmpty(shopCar.getPrice())){
			totalPrice = totalPrice + Long.parseLong(shopCar.getPrice())*shopCar.getGoods_nums();
		}
		// Same total rules as the multi-item view, but payType here keeps the value chosen from
		// the unit price above.
		if(totalPrice==0&&totalCash>0){
			total = String.format("合计:￥%.2f", totalCash);
		}else if(totalCash==0&&totalPrice>0){
			total = String.format("合计:%s%s", totalPrice, getString(R.string.score_unit));
		}else if(totalCash>0&&totalPrice>0){
			total = String.format("合计:￥%.2f+%s%s", totalCash, totalPrice, getString(R.string.score_unit));
		}else{
			total = "合计:￥0";
		}
		GoodsVo goodsVo = new GoodsVo();
		goodsVo.setGoods_id(shopCar.getGoods_id());
		goodsVo.setGoods_num(String.valueOf(shopCar.getGoods_nums()));
		goodsVo.setGoods_cash(shopCar.getCash());
		goodsVo.setGoods_price(shopCar.getPrice());
		goodsVo.setType("1");
		goodsVo.setShop_id(shopCar.getShop_id());
		goodsList.add(goodsVo);
		shopDetailTotalPrice.setText(total);
		price.setText(goodsPrice);
		goodsName.setText(shopCar.getGoods_name());
		numView.setText(String.format("x%s", shopCar.getGoods_nums()));
		return view;
	}

	// 加载默认的收货地址
	private void loadDefaultAddress() {
		// Fetches the user's default address; a failed request or an unparsable reply is ignored,
		// leaving the address area as laid out.
		HttpUtils utils = new HttpUtils();
		RequestParams rp = new RequestParams();
		rp.addQueryStringParameter("por", "5004");
		rp.addQueryStringParameter("proIden", Constants.STOREFLAG);
		rp.addQueryStringParameter("user_id", Constants.userCenterId);
		utils.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/",rp, new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						String result = responseInfo.result;
						if (!TextUtils.isEmpty(result)) {
							AddressVo address;
							try {
								address = JSON.parseObject(result, AddressVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							// Only code "0" is acted on; with an address the view is filled and
							// freight is priced for its area, otherwise freight is requested with
							// an empty area so the total still includes freight.
							if ("0".equals(address.getCode())) {
								if(address.getAddress()!=null){
									noAddress.setVisibility(View.GONE);
									rlShopAddress.setVisibility(View.VISIBLE);
									addressVo = address;
									setDefAddress(address);
								}else{
									noAddress.setVisibility(View.VISIBLE);
									rlShopAddress.setVisibility(View.GONE);
									String goods = JSON.toJSONString(goodsList).toString();
									getFreight("", goods);
								}
							}
						}

					}
				});
	}

	/**
	 * Serves both the default and a picked address, so each call re-requests freight for the new
	 * area.
	 */
	private void setDefAddress(AddressVo result) {
		noAddress.setVisibility(View.GONE);
		rlShopAddress.setVisibility(View.VISIBLE);
		tvAddressName.setText(result.getConnect_name());
		tvAddress.setText(result.getArea() + result.getAddress());
		tvAddressPhone.setText(result.getConnect_tel());
		String goods = JSON.toJSONString(goodsList).toString();
		getFreight(result.getArea(),goods);
	}

	/**
	 * Hides the buy-quantity controls of the layout and routes the address, invoice, submit and
	 * goods-list clicks through one listener.
	 */
	public void initView() {
		findViewById(R.id.rl_buy_num).setVisibility(View.GONE);
		findViewById(R.id.im_buy_num).setVisibility(View.GONE);
		tvFreight = (TextView) findViewById(R.id.tvfreight);
		submitorderformKd = (LinearLayout) findViewById(R.id.submitorderform_kd);
		shopDetailBtnDh = (TextView) findViewById(R.id.submit);
		shopDetailTotalPrice = (TextView) findViewById(R.id.shop_detail_tv_bi);
		rlInvoiceInfo = (RelativeLayout) findViewById(R.id.rl_invoice_info);
		tvAddressName = (TextView) findViewById(R.id.tv_address_name);
		tvAddress = (TextView) findViewById(R.id.tv_address);
		tvAddressPhone = (TextView) findViewById(R.id.tv_address_phone);
		llDetailsInfo = (LinearLayout) findViewById(R.id.ll_goods_info);
		llGoodsList = (LinearLayout) findViewById(R.id.ll_goods_list);
		noAddress = (TextView) findViewById(R.id.tv_noaddress);
		rlShopAddress = (RelativeLayout) findViewById(R.id.rela_address);
		etNote = (EditText) findViewById(R.id.et_leavemessage);
		tvInvoicein = (TextView) findViewById(R.id.tv_invoicein);
		submitorderformKd.setOnClickListener(clickListener);
		rlInvoiceInfo.setOnClickListener(clickListener);
		shopDetailBtnDh.setOnClickListener(clickListener);
		llGoodsList.setOnClickListener(clickListener);
	}

		/**
		 * Reads the contact straight from the address labels, so it sends whatever setDefAddress
		 * last displayed.
		 */
		private void submitOrder(final String goodsInfo) {
		if(!isSubmitOrder){
			String address = tvAddress.getText().toString().trim();
			final String connent_name = tvAddressName.getText().toString().trim();
			final String connent_phone = tvAddressPhone.getText().toString().trim();
			// The no-address toast appears only when all three labels are empty; otherwise only
			// the non-empty ones are sent.
			if(TextUtil.stringIsNull(address)&&TextUtil.stringIsNull(connent_name)&&TextUtil.stringIsNull(connent_phone)){
				showShortToast(getResources().getString(R.string.noaddress));
			}else{
				final ProgressDialog dialog = new ProgressDialog(this);
				dialog.setMessage("正在为您生成订单,请稍候...");
				dialog.show();
				
				String note = etNote.getText().toString();
				
				RequestParams rp = new RequestParams();
				rp.addQueryStringParameter("proIden", Constants.STOREFLAG);
				rp.addQueryStringParameter("user_id", Constants.userCenterId);
				rp.addQueryStringParameter("user_name", Constants.userName);
				rp.addQueryStringParameter("goods", goodsInfo);
				if (!TextUtils.isEmpty(address)) {
					rp.addQueryStringParameter("address", address);
				}
				if (!TextUtils.isEmpty(connent_name)) {
					rp.addQueryStringParameter("connect_name", connent_name);
				}
				if (!TextUtils.isEmpty(connent_phone)) {
					rp.addQueryStringParameter("connect", connent_phone);
				}
				// With msSign the request carries ms_sign and one por value; without it, it
				// carries a different por value plus is_car=1.
				if (!TextUtils.isEmpty(msSign)) {
					rp.addQueryStringParameter("ms_sign", msSign);
					rp.addQueryStringParameter("por", "605");
				} else {
					rp.addQueryStringParameter("por", "202");
					rp.addQueryStringParameter("is_car", "1");
				}
				if (!TextUtils.isEmpty(mySign)) {
					rp.addQueryStringParameter("my_sign", mySign);
				}
				// channel and order_time both carry the current time in milliseconds.
				rp.addQueryStringParameter("channel",	String.valueOf(System.currentTimeMillis()));
				rp.addQueryStringParameter("order_time",String.valueOf(System.currentTimeMillis()));
				rp.addQueryStringParameter("invoice_type", invoiceType);
				rp.addQueryStringParameter("invoice_title", invoiceLookUp);
				rp.addQueryStringParameter("invoice_category", goodsTypeName);
				rp.addQueryStringParameter("rsa_yunfei", rsa_yunfei);
				if (!TextUtils.isEmpty(note)) {
					rp.addQueryStringParameter("note", note);
				}
				// 生成签名
				String sign = SignUtil.generateSign(rp);
				rp.addQueryStringParameter("sign", sign);
				ApiDebugUtil.debug(rp);
				
				HttpUtils httpUtils = new HttpUtils();
				httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/",rp, new RequestCallBack<String>() {

							@Override
							public void onStart() {
								super.onStart();
								LogUtils.i("请求路径"+getRequestUrl());
							}

							@Override
							public void onFailure(HttpException exception,	String msg) {
								try {
									dialog.dismiss();
								} catch (Exception e) {
								}
								LogUtils.i(exception.getMessage());
							}

							@Override
							public void onSuccess(ResponseInfo<String> responseInfo) {
								
								try {
									dialog.dismiss();
									String result = responseInfo.result;
									LogUtils.i("result>>>>"+ result);
									if (!TextUtils.isEmpty(result)) {
										SubmitOrderVo submitOrderVo = JSON.parseObject(	result, SubmitOrderVo.class);
										if (submitOrderVo == null) {
											showShortToast(getResources().getString(R.string.orderfailed));
										} else {
											// Code 0 stores the order and opens payment; codes 5,
											// 13 and 26 go back to the cart; 8, 30 and 98 show
											// fixed messages; any other code shows the server
											// message. Parse or UI errors fall to the catch and
											// show a generic service error.
											if ("0".equals(submitOrderVo.getCode())) {
												isSubmitOrder = true;
												sendBroad();
												SubmitOrderFormShopCarActivity.this.submitOrderVo = submitOrderVo;
												toPayforSuccess();
											}else if ("5".equals(submitOrderVo.getCode())) {
												backToShoppingCar();
											}else if ("13".equals(submitOrderVo.getCode())) {
												backToShoppingCar();
											}else if("8".equals(submitOrderVo.getCode())){
												showShortToast("被抢光了...\n去看看其他商品吧");
											}else if("30".equals(submitOrderVo.getCode())){
												showShortToast("订单超时，请重新购买");
											} else if("26".equals(submitOrderVo.getCode())){
												backToShoppingCar();
											} else if("98".equals(submitOrderVo.getCode())) {
												showShortToast("参数有误");
											} else {
												showShortToast(submitOrderVo.getMessage());
											}
										}
									}
								} catch (Exception e) {
									showShortToast(getString(R.string.service_error));
								}
							
							}
						});
			}
		}else{
			// Repeat clicks after a successful order go straight to payment with the stored
			// response.
			toPayforSuccess();
		}
	}

	/**
	 * Broadcasts the same action as a successful order, shows a toast and finishes the screen
	 * after 3000 ms.
	 */
	private void backToShoppingCar() {
		sendBroad();
		Toast.makeText(SubmitOrderFormShopCarActivity.this, "部分商品已失效,请重新确认商品", 3000).show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 3000);
	}

	private void toPayforSuccess() {
		Intent intent = new Intent(SubmitOrderFormShopCarActivity.this, PayforActivity.class);
		intent.putExtra("orderNum", submitOrderVo.getOrder_num());
		intent.putExtra("is_act", submitOrderVo.getIs_act());
		// substring(3) drops the three-character "合计:" prefix, so "合计:￥28.00" passes "￥28.00"; the
		// name and image come from the first cart line only.
		intent.putExtra("totalPrice", shopDetailTotalPrice.getText().toString().trim().substring(3));
		intent.putExtra("payType", payType);
		intent.putExtra("goodsName", shopCars.get(0).getGoods_name());
		intent.putExtra("goodsImg", shopCars.get(0).getGoods_imgurl());
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		// Finishing here means going back from payment does not return to this screen.
		finish();
	}

	private void sendBroad() {
		Intent intent = new Intent();
		intent.setAction("com.pridenix.action.submit.order.success");
		sendBroadcast(intent);
	}

	/**
	 * Submit serialises goodsList at click time, so the request includes every line added by the
	 * view builders.
	 */
	private OnAntiViolenceClickListener clickListener = new OnAntiViolenceClickListener() {
			@Override
			public void onAVClick(View v) {
				int id = v.getId();
				if (id == R.id.submit) {// 提交订单
					String goodsInfo = JSON.toJSONString(goodsList).toString();
					submitOrder(goodsInfo);
				} else if (id == R.id.submitorderform_kd) {// 选择地址
					Intent intent = new Intent(SubmitOrderFormShopCarActivity.this, AddressListActivity.class);
					if (addressVo != null) {
						intent.putExtra("addressId", addressVo.getId());
					}
					intent.putExtra("orderSubmit", "submitOrder");
					startActivityForResult(intent, ISAddRESS);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				} else if (id == R.id.rl_invoice_info) {// 发票信息
					// The invoice screen opens only while totalCash is above zero, and that amount
					// includes any freight already added.
					if(totalCash>0){
						Intent invoiceIntent = new Intent(SubmitOrderFormShopCarActivity.this, InvoiceActivity.class);
						invoiceIntent.putExtra("invoiceLookUp", invoiceLookUp);
						startActivityForResult(invoiceIntent, INVOICECODE);
					}else{
						showShortToast("仅现金购买的商品提供发票");
					}
				} else if (id == R.id.ll_goods_list) {
					Bundle data=new Bundle();
					// freightVo stays null until a freight reply has been parsed.
					data.putSerializable("goodsList", freightVo);
					toActivity(ShopGoodsListActivity.class, data);
				}

			}
		};

		@Override
		protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// This branch checks only the result code, so any screen returning 120 with data
			// replaces the address and prices freight again.
			if (ISAddRESS == resultCode) { // 选择地址界面返回
				if (data != null) {
					addressVo = (AddressVo) data.getSerializableExtra("address");
					setDefAddress(addressVo);
				}
			} else if (INVOICECODE == requestCode ) {
					if (requestCode == resultCode) {
						if (data != null) {
							// 发票类型
							invoiceType = data.getStringExtra("invoiceType");
							// 发票抬头
							invoiceLookUp = data.getStringExtra("invoiceLookUp");
							// 商品类型
							goodsTypeName = data.getStringExtra("goodsTypeName");
							tvInvoicein.setText(String.valueOf(invoiceLookUp));
						} else {
							// Returning without data shows no invoice but keeps the invoice fields
							// stored earlier.
							tvInvoicein.setText("不开发票");
						}
					}
			}
		}
		/**
		 * 获取运费
		 * @param addresArea
		 * @param goodsInfo
		 */
		private void getFreight(String addresArea, String goodsInfo) {
			// A failure to show the dialog is ignored; both callbacks dismiss it with the same
			// guard.
			final ProgressDialog dialog = new ProgressDialog(this);
			try {
				dialog.show();
			} catch (Exception e) {
				
			}
			RequestParams rp = new RequestParams();
			rp.addQueryStringParameter("proIden", Constants.STOREFLAG);
			rp.addQueryStringParameter("por", "107");
			rp.addQueryStringParameter("goods", String.valueOf(goodsInfo));
			// A blank area is still sent, as an empty address parameter, which is the case when no
			// address exists.
			if (!TextUtils.isEmpty(addresArea)) {// 获取配送地址的区
				rp.addQueryStringParameter("address",addresArea);
			} else {
				rp.addQueryStringParameter("address","");
			}
			// 生成签名
			String sign = SignUtil.generateSign(rp);
			rp.addQueryStringParameter("sign", sign);
			HttpUtils httpUtils = new HttpUtils();
			httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/",rp, new RequestCallBack<String>() {

						@Override
						public void onStart() {
							LogUtils.i(">>>>>>>>>>>>>>"+getRequestUrl());
							super.onStart();
						}

						@Override
						public void onFailure(HttpException arg0, String arg1) {
							try {dialog.dismiss();} catch (Exception e) {}
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							try {dialog.dismiss();} catch (Exception e) {}
							String result = responseInfo.result;
							LogUtils.i(">>>>>>>>>>>>>>result=" + result);
							if (!TextUtils.isEmpty(result)) {
								try {
									freightVo = JSON.parseObject(result,FreightVo.class);
									if ("0".equals(freightVo.getCode())) {
										// An empty signature keeps the previous rsa_yunfei.
										if (!TextUtils.isEmpty(freightVo.getRsa_freight())) {
											rsa_yunfei = freightVo.getRsa_freight();
										}
										double freight = 0.00;
										if(!TextUtil.isZeroOrNull(freightVo.getTotalFreight())){
											freight = Double.parseDouble(freightVo.getTotalFreight());
										}
										// 先去掉上一次计入的运费
										totalCash = totalCash-addedFreight;
										addedFreight = freight>0 ? freight : 0.00;
										if(freight>0){
											tvFreight.setText(String.format("%.2f元", freight));
											totalCash = totalCash+freight;
										}else{
											// Zero or missing freight shows the free-shipping
											// label and adds nothing to totalCash.
											tvFreight.setText("包邮");
										}
										String totalString = null;
										// payType is recomputed here because added freight can
										// give a points-only order a positive cash total.
										if(totalPrice==0&&totalCash>0){
											totalString = String.format("合计:￥%.2f", totalCash);
											payType = 1;
										}else if(totalCash==0&&totalPrice>0){
											totalString = String.format("合计:%s%s", totalPrice, getString(R.string.score_unit));
											payType = 2;
										}else if(totalCash>0&&totalPrice>0){
											totalString = String.format("合计:￥%.2f+%s%s", totalCash, totalPrice, getString(R.string.score_unit));
											payType = 1;
										}else{
											totalString = "合计:￥0";
										}
										shopDetailTotalPrice.setText(totalString);
									} else {
										showShortToast("获取运费失败");
									}
								} catch (Exception e) {
									// A parse failure or a null freightVo lands here before
									// totalCash is touched, so the totals stay as they were.
									showShortToast("系统出现异常，正在维护中...");
								}
							}
						}
					});
		}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Clears the static fields so the next instance of this screen starts from 0.
			oldposition = 0;
			invoicePosition = 0;
			isPersonalOrCompany = 0;
		}
}
