/*
 * Shows one order's details, fetched by the order number passed in the launching Intent, and
 * offers the actions its status allows. onCreate binds the views, then loadData posts the request,
 * parses the JSON into orderDetailsVo and setView renders it. initStatus picks which of the three
 * buttons show and what they say, and MyClickListener dispatches on that label to cancel, pay,
 * refund, confirm receipt, delete or comment. Cancel, confirm and delete go through OrderManager
 * callbacks and notify OrderListActivity's static handler when it exists. The service phone number
 * is cached in Constants and loaded once, after which the refund and contact dialogs are built,
 * and a pay-success broadcast triggers a reload.
 */
package com.pridenix.sinostore.activity;

import andbase.util.AbAppUtil;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.bean.Goods;
import com.pridenix.sinostore.bean.InvoiceVo;
import com.pridenix.sinostore.bean.OrderDetailVo;
import com.pridenix.sinostore.bean.OrderVo;
import com.pridenix.sinostore.bean.ServiceTelVo;
import com.pridenix.sinostore.dialog.RefundDialog;
import com.pridenix.sinostore.dialog.ShopDialogStyle3;
import com.pridenix.sinostore.dialog.SweetAlertDialog;
import com.pridenix.sinostore.listener.OnAntiViolenceClickListener;
import com.pridenix.sinostore.service.OrderManager;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.BitmapHelp;
import com.pridenix.sinostore.utils.TextUtil;
import com.pridenix.sinostore.utils.TimeUtil;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements RefundDialog.Listener {

	View goodsInfoLayout;
	private TextView tvFreight;
	private TextView tvTotalPrice;
	private TextView tvIndentNum;
	private ProgressDialog progressDialog;
	private BitmapUtils bitmapUtils;
	private SweetAlertDialog sweetAlertDialog;
	/**
	 * Parsed server response, null until the first successful load; setView, every button action
	 * and onActivityResult read it, so they rely on a load having completed.
	 */
	private OrderDetailVo orderDetailsVo;
	private TextView tvStatus;
	private TextView tvBuyTime;
	private TextView tvDelivery;
	private TextView tvExpressName;
	private TextView tvWaybillNum;
	private TextView tvNote;
	private LinearLayout llLastTime;
	private LinearLayout llGoods;
	private TextView tvInvoice;
	private TextView tvLastTime;
	private TextView tvBtn1;
	private TextView tvBtn2;
	private TextView tvBtn3;
	/**
	 * Order number from the launching Intent's "order_num" extra; it is the only value that
	 * identifies which order each detail request fetches.
	 */
	private String order_num;
	private IntentFilter filter;
	private MyBroadcastReceive receiver;
	private int payType; //支付类型。1代表现金，2代表购物币
	private TextView tvConnectName;
	private TextView tvConnect;
	private TextView tvAddress;
	private LinearLayout llBtnZone;
	private ShopDialogStyle3 serviceDialog;
	/**
	 * Formatted total built in setView and handed unchanged to the payment screen as its
	 * "totalPrice" extra.
	 */
	private String totalPrice;
	/**
	 * Retry view, shown when offline or when the detail request fails; tapping it calls loadData
	 * again.
	 */
	private View noNetwork;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("订单详情");
		titleRightText.setText("联系客服");
		titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		setContentView(R.layout.shop_activity_order_detail);
		order_num = getIntent().getStringExtra("order_num");
		sweetAlertDialog = new SweetAlertDialog(this);
		progressDialog = new ProgressDialog(this);
		bitmapUtils = BitmapHelp.getBitmapUtils(this);
		// initView must run before addListener and loadData, since both touch noNetwork and
		// mainBody-bound views that are null until found; loadData and loadTelNum then start two
		// independent requests.
		initView();
		addListener();
		loadData();
		loadTelNum();
		
		// Registered after the views are bound, so a pay-success broadcast, which calls loadData,
		// finds them in place; onDestroy unregisters it.
		filter = new IntentFilter("com.pridenix.action.pay.success"); // 用来作为IntentFilter用
		receiver = new MyBroadcastReceive();
		registerReceiver(receiver, filter);

	}

	private void addListener() {
		noNetwork.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				loadData();
			}
		});
	
	}

	/**
	 * Looks up every view the screen uses later; an id missing from the layout leaves its field
	 * null until the first use.
	 */
	private void initView() {
		goodsInfoLayout = findViewById(R.id.goodsInfoLayout);
		tvFreight = (TextView) findViewById(R.id.freight);
		tvTotalPrice = (TextView) findViewById(R.id.totalprice);
		tvIndentNum = (TextView) findViewById(R.id.indentNum);
		tvStatus = (TextView) findViewById(R.id.indent_state);
		tvBuyTime = (TextView) findViewById(R.id.convert_date);
		tvDelivery = (TextView) findViewById(R.id.convert_method);
		tvExpressName = (TextView) findViewById(R.id.express_name);
		tvWaybillNum = (TextView) findViewById(R.id.waybill_num);
		tvNote = (TextView) findViewById(R.id.note);
		llLastTime = (LinearLayout) findViewById(R.id.ll_lasttime);
		llGoods = (LinearLayout) findViewById(R.id.ll_goods);
		tvInvoice = (TextView) findViewById(R.id.invoice_title);
		tvLastTime = (TextView) findViewById(R.id.tv_lasttime);
		tvBtn1 = (TextView) findViewById(R.id.tv_btn1);
		tvBtn2 = (TextView) findViewById(R.id.tv_btn2);
		tvBtn3 = (TextView) findViewById(R.id.tv_btn3);
		tvConnectName = (TextView) findViewById(R.id.tv_connect_name);
		tvConnect = (TextView) findViewById(R.id.tv_connect);
		tvAddress = (TextView) findViewById(R.id.tv_address);
		llBtnZone = (LinearLayout) findViewById(R.id.llBtnZone);
		noNetwork = findViewById(R.id.no_network);
	}

	private void setView() {

		// Only a response code of "0" renders anything; any other code leaves mainBody in the
		// INVISIBLE state loadData set, and the caller still dismisses the progress dialog.
		if ("0".equals(orderDetailsVo.getCode())) {
			// Goods image paths are appended to this host below, so the shared static is set
			// before any image is displayed.
			Constants.PIC_HOST=orderDetailsVo.getHost();
			mainBody.setVisibility(View.VISIBLE);
			InvoiceVo invoice = orderDetailsVo.getInvoice();
			final List<Goods> goods = orderDetailsVo.getGoods();
			tvIndentNum.setText("订单编号：" + orderDetailsVo.getOrder_num());
			initStatus();
			tvBuyTime
					.setText("购买日期："
							+ TimeUtil.dataFormat(orderDetailsVo.getCreate_time(),
									"yyyy年MM月dd日"));
			// Freight must be a numeric string, because Double.parseDouble throws on null or text;
			// for example "8" shows as "快递  ￥8.00".
			tvDelivery.setText(String.format("快递  ￥%.2f",
					Double.parseDouble(orderDetailsVo.getFreight())));
			if (TextUtils.isEmpty(orderDetailsVo.getExpress_name())) {
				tvExpressName.setText("暂无");
			} else {
				tvExpressName.setText(orderDetailsVo.getExpress_name());
			}
			if (TextUtils.isEmpty(orderDetailsVo.getWaybill_num())) {
				tvWaybillNum.setText("暂无");
			} else {
				tvWaybillNum.setText(orderDetailsVo.getWaybill_num());
			}
			// The invoice object is dereferenced directly, so the response must carry one even
			// when its title is empty.
			if (TextUtils.isEmpty(invoice.getInvoice_title())) {
				tvInvoice.setText("暂无");
			} else {
				tvInvoice.setText(invoice.getInvoice_title());
			}
			tvConnectName.setText(orderDetailsVo.getConnect_name());
			tvConnect.setText(orderDetailsVo.getConnect());
			tvAddress.setText(orderDetailsVo.getAddress());

			// Clearing first keeps the rows from doubling when setView runs again after a reload
			// or a pay-success broadcast.
			llGoods.removeAllViews();
			if (goods.size() > 0) {
				for (int i = 0; i < goods.size(); i++) {
					final Goods goodsVo = goods.get(i);
					View vGood = LayoutInflater.from(this).inflate(
							R.layout.shop_item_order_details_goods, null);
					ImageView ivPic = (ImageView) vGood.findViewById(R.id.iv_pic);
					TextView tvName = (TextView) vGood.findViewById(R.id.tv_name);
					TextView tvPrice = (TextView) vGood.findViewById(R.id.tv_price);
					TextView tvNum = (TextView) vGood.findViewById(R.id.tv_num);
					bitmapUtils.display(
							ivPic,
							new StringBuilder(String.valueOf(Constants.PIC_HOST)).append(
									goodsVo.getImg_url()).toString());
					tvName.setText(goodsVo.getName());
					// Spending is parsed only when it is not zero or null, so an empty value
					// becomes 0.0 instead of throwing.
					Double spending = TextUtil.isZeroOrNull(goodsVo.getSpending()) ? 0.0D
							: Double.parseDouble(goodsVo.getSpending());
					// Three cases: cash only, e.g. cash "12.5" with spending "0", shows "￥12.50";
					// points only, e.g. spending "300" with no cash, shows 300 plus the score
					// unit; anything else shows both, e.g. "￥10.00+200" plus the unit, and both
					// empty gives "￥0.00+0" plus the unit.
					if (TextUtil.isZeroOrNull(goodsVo.getSpending())
							&& !TextUtil.isZeroOrNull(goodsVo.getCash_spend())) {
						tvPrice.setText(String.format("￥%.2f", Double
								.parseDouble(goodsVo.getCash_spend())));
					} else if (!TextUtil.isZeroOrNull(goodsVo.getSpending())
							&& TextUtil.isZeroOrNull(goodsVo.getCash_spend())) {
						tvPrice.setText(String.format("%.0f%s", spending,
								getString(R.string.score_unit)));
					} else {
						tvPrice.setText(String.format("￥%.2f+%.0f%s",
								TextUtil.isZeroOrNull(goodsVo.getCash_spend()) ? 0.0D
										: Double.parseDouble(goodsVo.getCash_spend()),
								spending, getString(R.string.score_unit)));
					}
					// Quantity is shown as given, prefixed with "x", e.g. "x2".
					tvNum.setText(String.format("x%s", goodsVo.getGoods_nums()));
					llGoods.addView(vGood);
					// Each row captures its own final goodsVo, so tapping a row opens the detail
					// of that exact goods by its id.
					vGood.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Bundle bundle = new Bundle();
							bundle.putString("goodsId", goodsVo.getGoods_id());
							toActivity(GoodsDetailActivity.class, bundle);
						}
					});
				}
			}
			tvFreight.setText(String.format("￥%.2f", Double.parseDouble(orderDetailsVo
					.getFreight())));
			// Amount due is cash total plus freight; for example cash_pay_total "20" and freight
			// "5" give 25.0.
			Double price = Double.parseDouble(orderDetailsVo.getCash_pay_total())
					+ Double.parseDouble(orderDetailsVo.getFreight());
			Double spending_total = TextUtil.isZeroOrNull(orderDetailsVo
					.getSpending_total()) ? 0.0D : Double.parseDouble(orderDetailsVo
					.getSpending_total());
			// Exact comparison against 0.0 picks the case: cash 25.0 with no spending sets payType
			// 1 and "￥25.00"; spending 300 with price 0.0 sets payType 2 and 300 plus the unit;
			// both nonzero, or both zero, fall to the mixed format with payType 1. The %.0f format
			// rounds points, so 99.6 shows as 100.
			if (TextUtil.isZeroOrNull(orderDetailsVo.getSpending_total())
					&& 0.0D != price) {
				payType = 1;
				totalPrice = String.format("￥%.2f", price);
			} else if (!TextUtil.isZeroOrNull(orderDetailsVo
					.getSpending_total()) && 0.0D == price) {
				payType = 2;
				totalPrice =String.format("%.0f%s", spending_total, getString(R.string.score_unit));
			} else {
				payType = 1;
				totalPrice = String.format("￥%.2f+%.0f%s", price, spending_total,
						getString(R.string.score_unit));
			}
			tvTotalPrice.setText(totalPrice);
			if (TextUtils.isEmpty(orderDetailsVo.getNote())) {
				tvNote.setText("暂无");
			} else {
				tvNote.setText(orderDetailsVo.getNote());
			}

		}
	}

	/**
	 * Hides every button and the auto-confirm row first, so calling this again after an action
	 * leaves no buttons from the previous status visible.
	 */
	private void initStatus() {
		tvBtn1.setVisibility(View.GONE);
		tvBtn2.setVisibility(View.GONE);
		tvBtn3.setVisibility(View.GONE);
		llLastTime.setVisibility(View.GONE);
		llBtnZone.setVisibility(View.VISIBLE);
		String status = "";
		// Status must be an integer string; a code outside 1 to 9 leaves the status label empty
		// and all three buttons hidden while the button area stays visible.
		switch (Integer.parseInt(orderDetailsVo.getStatus())) {
		case 1:
			status = "待付款";
			tvBtn2.setText("取消订单");
			tvBtn3.setText("立即付款");
			tvBtn2.setVisibility(View.VISIBLE);
			tvBtn3.setVisibility(View.VISIBLE);
			break;
		case 2:
			status = "待发货";
			tvBtn2.setText("申请退款");
			tvBtn2.setVisibility(View.VISIBLE);
			break;
		case 3:
			status = "待收货";
			tvBtn2.setText("申请退款");
			tvBtn3.setText("确认收货");
			// The auto-confirm row is shown only in the awaiting-receipt case and displays
			// end_receipt exactly as the server sent it.
			tvLastTime.setText("自动确认收货时间：" + orderDetailsVo.getEnd_receipt());
			tvBtn2.setVisibility(View.VISIBLE);
			tvBtn3.setVisibility(View.VISIBLE);
			llLastTime.setVisibility(View.VISIBLE);
			break;
		case 4:
			status = "待评价";
			tvBtn1.setText("申请售后");
			tvBtn2.setText("删除订单");
			tvBtn3.setText("评价");
			tvBtn1.setVisibility(View.VISIBLE);
			tvBtn2.setVisibility(View.VISIBLE);
			tvBtn3.setVisibility(View.VISIBLE);
			break;
		case 5:
			status = "已完成";
			tvBtn1.setText("申请售后");
			tvBtn2.setText("删除订单");
			tvBtn1.setVisibility(View.VISIBLE);
			tvBtn2.setVisibility(View.VISIBLE);
			break;
		case 6:
			status = "已取消";
			llBtnZone.setVisibility(View.GONE);
			break;
		case 7:
			status = "已过期";
			tvBtn2.setText("申请退款");
			tvBtn3.setText("删除订单");
			tvBtn2.setVisibility(View.VISIBLE);
			tvBtn3.setVisibility(View.VISIBLE);
			break;
		case 8:
			status = "已关闭";
			tvBtn2.setText("删除订单");
			tvBtn2.setVisibility(View.VISIBLE);
			break;
		case 9:
			status = "异常订单";
			llBtnZone.setVisibility(View.GONE);
			break;
		}
		tvStatus.setText(status);
		// The listener is reattached on every call and acts on each button's current text, so any
		// label changed in this switch must still match a string compared in onAVClick.
		MyClickListener clickListener = new MyClickListener();
		tvBtn1.setOnClickListener(clickListener);
		tvBtn2.setOnClickListener(clickListener);
		tvBtn3.setOnClickListener(clickListener);
	}
	/**
	 * Dispatches by the tapped button's label rather than its id, because the same three buttons
	 * carry different actions depending on the order status.
	 */
	private class MyClickListener extends OnAntiViolenceClickListener{

		@Override
		public void onAVClick(View view) {
			TextView tvBtn = (TextView) view;
			String text = tvBtn.getText().toString();
			if ("取消订单".equals(text)) {
				// The shared sweetAlertDialog is reconfigured on each use; its confirm listener
				// dismisses it before starting the request.
				sweetAlertDialog
				.setTitleText("确定要取消订单吗?")
				.setCancelText("取消").showCancelButton(true)
				.setConfirmText("确定")
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {

							@Override
							public void onClick(
									SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
								cancelOrder();
							}
						}).show();
			} else if ("立即付款".equals(text)) {
				gotoPay();
			} else if ("申请退款".equals(text)) {
				// The refund dialog is built only once the service phone number is known, so with
				// no number this tap does nothing.
				if (TextUtil.stringIsNotNull(Constants.serviceTel)) {
					refundDialog.show();
				}
			} else if ("确认收货".equals(text)) {
				sweetAlertDialog
				.setTitleText(
						"为确保商品准确送到您手中\n亲，您真的收到商品了吗")
				.setCancelText("取消").showCancelButton(true)
				.setConfirmText("确定")
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {

							@Override
							public void onClick(
									SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
								confirmGoodsReceive();
							}
						}).show();
			} else if ("申请售后".equals(text)) {
				// After-sales uses the same refund dialog and the same phone-number condition as
				// the refund button.
				if (TextUtil.stringIsNotNull(Constants.serviceTel)) {
					refundDialog.show();
				}
			} else if ("删除订单".equals(text)) {
				sweetAlertDialog
				.setTitleText("确定要删除订单吗")
				.setCancelText("取消")
				.showCancelButton(true)
				.setConfirmText("确定")
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {

							@Override
							public void onClick(
									SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
								deleteOrder();
							}
						}).show();
			} else if ("评价".equals(text)) {
				addComment();
			}

		}
		
	}

	/**
	 * A local ProgressDialog shadows the field, so this request's spinner is separate from the
	 * detail load's. On success the buttons are redrawn from orderDetailsVo's status, which is
	 * then sent as the message code to the order list when its handler is alive; a non-numeric
	 * status is caught and only logged.
	 */
	private void cancelOrder() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		OrderManager orderManager = new OrderManager();
		orderManager.setCallBack(new OrderManager.OrderOperationCallBack() {

			@Override
			public void onSuccess(BaseVo baseVo) {
				initStatus();
				try {
					int status = Integer.valueOf(orderDetailsVo.getStatus());
					if (OrderListActivity.handler != null) {
						OrderListActivity.handler.sendEmptyMessage(status);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onRequestStart() {
				try {
					progressDialog.show();
				} catch (Exception e) {
				}
			}

			@Override
			public void onRequestComplete() {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
				}
			}

			@Override
			public void onFailure(BaseVo baseVo) {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
				}
				// A failure without a response object is dropped silently; otherwise the server's
				// message is toasted.
				if (baseVo != null) {
					Toast.makeText(OrderDetailActivity.this,
							baseVo.getMessage(), Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onFailure(HttpException error, String msg) {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
				}
				// Network failures toast both the library message and the exception code.
				Toast.makeText(
						OrderDetailActivity.this,
						"获取数据失败:msg=" + msg + "errorCode=="
								+ error.getExceptionCode(), Toast.LENGTH_SHORT)
						.show();
			}
		});
		orderManager.cancelOrder(orderDetailsVo);
	}

	/**
	 * Uses the first goods entry for the name and image, so the order must hold at least one goods
	 * item; payType and totalPrice come from the most recent setView run.
	 */
	private void gotoPay() {
		Intent intent = new Intent(this, PayforActivity.class);
		intent.putExtra("orderNum", orderDetailsVo.getOrder_num());
		intent.putExtra("payType", payType);
		intent.putExtra("is_act", orderDetailsVo.getIs_act());
		intent.putExtra("totalPrice", totalPrice);
		intent.putExtra("goodsName", orderDetailsVo.getGoods().get(0).getName());
		intent.putExtra("goodsImg", orderDetailsVo.getGoods().get(0).getImg_url());
		startActivity(intent);
	}

	/**
	 * On success the order list receives a Message with what = -2 and the whole orderDetailsVo as
	 * obj, unlike cancelOrder, which sends only the status code.
	 */
	private void confirmGoodsReceive() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		OrderManager orderManager = new OrderManager();
		orderManager.setCallBack(new OrderManager.OrderOperationCallBack() {

			@Override
			public void onSuccess(BaseVo baseVo) {
				initStatus();
				try {
					if (OrderListActivity.handler != null) {
						Message message = new Message();
						message.what = -2;
						message.obj = orderDetailsVo;
						OrderListActivity.handler.sendMessage(message);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onRequestStart() {
				try {
					progressDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onRequestComplete() {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();

				}
			}

			@Override
			public void onFailure(BaseVo baseVo) {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();

				}
				if (baseVo != null) {
					Toast.makeText(OrderDetailActivity.this,
							baseVo.getMessage(), Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onFailure(HttpException error, String msg) {
				progressDialog.dismiss();
				Toast.makeText(
						OrderDetailActivity.this,
						"获取数据失败:msg=" + msg + "errorCode=="
								+ error.getExceptionCode(), Toast.LENGTH_SHORT)
						.show();

			}
		});
		orderManager.confirmGoodsReceive(orderDetailsVo);
	}

	/**
	 * On success the order list is sent code -1 and this screen finishes instead of redrawing.
	 */
	private void deleteOrder() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		OrderManager orderManager = new OrderManager();
		orderManager.setCallBack(new OrderManager.OrderOperationCallBack() {

			@Override
			public void onSuccess(BaseVo baseVo) {
				if (OrderListActivity.handler != null) {
					OrderListActivity.handler.sendEmptyMessage(-1);
				}
				finish();
			}

			@Override
			public void onRequestStart() {
				try {
					progressDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onRequestComplete() {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();

				}
			}

			@Override
			public void onFailure(BaseVo baseVo) {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();

				}
				if (baseVo != null) {
					Toast.makeText(OrderDetailActivity.this,
							baseVo.getMessage(), Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onFailure(HttpException error, String msg) {
				progressDialog.dismiss();
				Toast.makeText(
						OrderDetailActivity.this,
						"获取数据失败:msg=" + msg + "errorCode=="
								+ error.getExceptionCode(), Toast.LENGTH_SHORT)
						.show();

			}
		});
		orderManager.deleteOrder(orderDetailsVo);
	}

	/**
	 * Request code 0 is the one onActivityResult handles; the detail object travels under the key
	 * "orderVo" with type "1".
	 */
	private void addComment() {
		Intent intent = new Intent(this, AddCommentActivity.class);
		intent.putExtra("orderVo", orderDetailsVo);
		intent.putExtra("type", "1");
		startActivityForResult(intent, 0);
	}

	/**
	 * mainBody goes INVISIBLE while loading; it becomes visible again in setView on a good
	 * response, or on failure and offline with the retry view shown over it.
	 */
	private void loadData() {
		boolean isNetworkAvailable = AbAppUtil.isNetworkAvailable(this);
		if (isNetworkAvailable) {
			mainBody.setVisibility(View.INVISIBLE);
			noNetwork.setVisibility(View.GONE);
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("por", "201");
			// Store flag and user id come from the shared Constants, so they must be set before
			// this screen opens.
			params.addQueryStringParameter("proIden", Constants.STOREFLAG);
			params.addQueryStringParameter("order_num", order_num);
			params.addQueryStringParameter("user_id",Constants.userCenterId);
			ApiDebugUtil.debug(params);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/", params,
					new RequestCallBack<String>() {

						@Override
						public void onStart() {
							try {
								progressDialog.show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onLoading(long total, long current,
								boolean isUploading) {
						}

						@Override
						public void onSuccess(
								ResponseInfo<String> responseInfo) {
							// A null or empty body skips parsing and rendering, leaving the page
							// hidden, but still reaches the spinner dismissal below.
							if (responseInfo != null
									&& TextUtil
											.stringIsNotNull(responseInfo.result)) {
								LogUtils.i("result>>>>>" + responseInfo.result);
								try {
									// A parse exception toasts and returns before setView, so
									// nothing new is rendered for that response.
									orderDetailsVo = JSON.parseObject(
											responseInfo.result,
											OrderDetailVo.class);
									Constants.PIC_HOST = orderDetailsVo.getHost();
								} catch (Exception e) {
									e.printStackTrace();
									showShortToast("数据解析出错");
									return;
								}
								setView();

							}
							try {
								progressDialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							try {
								progressDialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
							mainBody.setVisibility(View.VISIBLE);
							noNetwork.setVisibility(View.VISIBLE);
						}
					});
		} else {
			mainBody.setVisibility(View.VISIBLE);
			noNetwork.setVisibility(View.VISIBLE);
			Toast.makeText(this, "网络好像不给力哦,请稍候再试",Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void btnCallClick() {
		refundDialog.dismiss();
		Intent intent = new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + Constants.serviceTel));  
        startActivity(intent); 
	}

	RefundDialog refundDialog;
	/**
	 * The number is cached in a static field, so once any load succeeds, later screens skip the
	 * request and build the dialogs at once. A failed request is ignored, leaving no dialogs and
	 * no listener set by this screen on the title's right button, so refund, after-sales and
	 * contact taps do nothing.
	 */
	private void loadTelNum() {
		if (TextUtil.stringIsNull(Constants.serviceTel)) {
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("por", "208");
			params.addQueryStringParameter("proIden", Constants.STOREFLAG);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/", params,
					new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {

							if (responseInfo != null
									&& TextUtil
											.stringIsNotNull(responseInfo.result)) {
								LogUtils.e("responseInfo.result==>"
										+ responseInfo.result);
								ServiceTelVo result = null;
								try {
									result = JSON.parseObject(responseInfo.result,
											ServiceTelVo.class);
								} catch (Exception e) {
									e.printStackTrace();
								}
								if (result!=null) {
									// Storing the number before building the dialogs matters,
									// since both constructors read Constants.serviceTel.
									Constants.serviceTel = result.getPhone();
									
									initRefundDialog();
									initServiceDialog();
								}
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
						}
					});
		}else{
			initRefundDialog();
			initServiceDialog();
		}

	}

	/**
	 * The dialog is created once; the title-button listener is set on every call and shows the
	 * dialog only while a number is present.
	 */
	private void initServiceDialog() {
		if (serviceDialog == null) {
			serviceDialog = new ShopDialogStyle3(this, Constants.serviceTel);
		}
		baseButRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtil.stringIsNotNull(Constants.serviceTel)) {
					serviceDialog.show();
				} 
			}
		});
	
	}

	/**
	 * Guarded so repeated calls keep the first dialog, with its listener and the phone number it
	 * was given.
	 */
	private void initRefundDialog() {
		if (refundDialog == null) {
			refundDialog = new RefundDialog(this);
			refundDialog.setListener(this);
			refundDialog.setTellNum(Constants.serviceTel);
		}
	}

	/**
	 * Copies the returned status onto the order and onto each goods item by position, so the
	 * returned goods list must be at least as long as the current one; initStatus then redraws the
	 * buttons for the new status.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			if (resultCode==RESULT_OK&&data!=null) {
				OrderVo orderVoBack = (OrderVo) data.getSerializableExtra("orderVo");
				orderDetailsVo.setStatus(orderVoBack.getStatus());
				List<Goods> goods = orderDetailsVo.getGoods();
				List<Goods> goodsBack = orderVoBack.getGoods();
				for (int i = 0; i < goods.size(); i++) {
					goods.get(i).setStatus(goodsBack.get(i).getStatus());
				}
				initStatus();
			}
			break;

		default:
			break;
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; without it the receiver would stay registered
		// after the activity is gone.
		unregisterReceiver(receiver);
	}
	
	/**
	 * Reloads the order on every pay-success broadcast so the new status and buttons appear after
	 * paying.
	 */
	class MyBroadcastReceive extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			loadData();
		}

	}
}
