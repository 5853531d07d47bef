/*
 * Shows the payment confirmation screen for one order and carries out the chosen payment. initData
 * reads the order and price from Intent extras; mode 1 shows three checkboxes that set payType,
 * and mode 2 fixes payType to 2 and enables the pay button at once. payfor posts the signed order
 * with por 204, and on code "0" branches on payType: 1 runs PayTask on a worker thread that
 * reports back through mHandler, 2 treats the server reply as paid, and 3 starts UmpayQuickPay,
 * whose outcome arrives in onActivityResult. Each success path broadcasts
 * "com.pridenix.action.pay.success" and opens PayForSuccessActivity with goodsName and goodsImg.
 * The back key and the title back button both go through cancelOrder's confirm dialog.
 */
package com.pridenix.sinostore.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.ParforVo;
import com.pridenix.sinostore.dialog.SweetAlertDialog;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.Result;
import com.pridenix.sinostore.utils.SignUtil;
import com.umpay.quickpay.UmpPayInfoBean;
import com.umpay.quickpay.UmpayQuickPay;

/**
 * 确认支付页面
 */
public class PayforActivity extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Set as msg.what by payRunnable, so mHandler knows that msg.obj holds the raw PayTask result
	 * string.
	 */
	private static final int SDK_PAY_FLAG = 1;

	private static final int SDK_CHECK_FLAG = 2;
	private TextView btnPayFor;
	private CheckBox cbAliPay;
	private CheckBox cbjiejikaPay;
	private CheckBox cbxinyongkaPay;
	/**
	 * 0 means no method chosen, and onClick refuses to pay; 1 runs PayTask, 2 settles on the
	 * server reply alone, 3 runs the bank card quick pay. Set in initData and onCheckedChanged,
	 * and sent as pay_type.
	 */
	private int payType = 0;
	private String orderNum;
	/**
	 * Holds the "payType" extra: 1 lets the user pick a method, 2 fixes payType to 2, and any
	 * other value leaves payType at 0 with a toast.
	 */
	private int scoreOrMoney;
	private String totalPrice;
	/**
	 * 支付方式选择区域
	 */
	private LinearLayout llPayMethod;
	/**
	 * 总价
	 */
	private TextView tvTotalPrice;
	/**
	 * goodsName and goodsImg are only forwarded to PayForSuccessActivity; is_act is passed
	 * unchanged to the pay request.
	 */
	private String goodsName;
	private static String goodsImg;
	private String is_act;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_payfor);
		titleView.setText("确认支付");
		initView();
		initData();

	}

	private void initView() {
		btnPayFor = (TextView) getViewById(R.id.btn_payfor);
		cbAliPay = (CheckBox) getViewById(R.id.cb_alipay);
		cbjiejikaPay = (CheckBox) getViewById(R.id.cb_jiejika);
		cbxinyongkaPay = (CheckBox) getViewById(R.id.cb_xinyongka);
		llPayMethod = (LinearLayout) getViewById(R.id.ll_pay_method);
		tvTotalPrice = (TextView) getViewById(R.id.tv_totalPrice);
		btnPayFor.setOnClickListener(this);
		templateButtonLeft.setOnClickListener(this);
		cbAliPay.setOnCheckedChangeListener(this);
		cbjiejikaPay.setOnCheckedChangeListener(this);
		cbxinyongkaPay.setOnCheckedChangeListener(this);
		// The button starts disabled and the picker hidden; initData then sets both according to
		// scoreOrMoney.
		btnPayFor.setClickable(false);
		llPayMethod.setVisibility(View.INVISIBLE);

	}

	private void initData() {
		orderNum = getIntent().getStringExtra("orderNum");
		scoreOrMoney = getIntent().getIntExtra("payType", 0);
		totalPrice = getIntent().getStringExtra("totalPrice");
		is_act = getIntent().getStringExtra("is_act");
		goodsName = getIntent().getStringExtra("goodsName");
		goodsImg = getIntent().getStringExtra("goodsImg");
		tvTotalPrice.setText(totalPrice);
		// On an empty order number the activity finishes after 2000 ms, but the method carries on,
		// so the switch below still runs during the delay.
		if (TextUtils.isEmpty(orderNum)) {
			showShortToast("订单支付失败");
			// 2s 之后返回
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					finish();

				}
			}, 2000);
		}

		switch (scoreOrMoney) {
		case 1:
			// 可选择支付方式
			llPayMethod.setVisibility(View.VISIBLE);
			payType = 1;
			break;
		case 2:
			llPayMethod.setVisibility(View.INVISIBLE);
			payType = 2;
			// Mode 2 has nothing to pick, so the button gets the selected style and is enabled
			// straight away.
			btnPayFor.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.shop_mall_content_btn_selected));
			btnPayFor.setTextColor(getResources().getColor(R.color.white));
			btnPayFor.setClickable(true);
			break;

		default:
			showShortToast("选取支付方式失败，请前往我的订单中重新支付");
			break;
		}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_payfor) {
			if (payType == 0) {
				showShortToast("请选择支付方式");
				return;
			} else {
				payfor();
			}
		} else if (id == R.id.shop_title_but_left) { // 左边返回
			cancelOrder();
		}

	}

	private void cancelOrder() {
		// Only the confirm button closes the screen; the cancel button just dismisses the dialog.
		// No request about the order is made here.
		final SweetAlertDialog alertDialog = new SweetAlertDialog(this);
		alertDialog.showCancelButton(true);
		alertDialog.setTitleText("确认放弃支付？");
		alertDialog.setContentText("");
		alertDialog.setCancelText("取消");
		alertDialog.setConfirmText("确定");
		alertDialog
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						alertDialog.dismiss();
						finish();
					}
				});
		alertDialog.show();
		return;
	}

	/**
	 * 按返回键时提示是否放弃支付
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 lets a held-down back key open only one dialog, and returning true
		// stops the default finish.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			cancelOrder();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 支付宝支付业务
	 * 
	 * @param orderInfo
	 */
	public void pay(final String orderInfo) {

		// PayTask.pay blocks until the payment UI returns, so it runs on a worker thread and hands
		// its result to mHandler, which touches the UI on the main thread.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(PayforActivity.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(orderInfo);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用
		if (payThread == null) {
			payThread = new Thread(payRunnable);
			payThread.start();
		}

	}

	private Thread payThread;

	/**
	 * Built in a field initializer, so it is bound to the main thread's looper and handleMessage
	 * runs on the UI thread.
	 */
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// Result parses the raw PayTask string; only resultStatus is read here.
				Result resultObj = new Result((String) msg.obj);
				String resultStatus = resultObj.resultStatus;

				// resultStatus 为“9000”代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					showShortToast("支付成功");
					Intent openLogin = new Intent(PayforActivity.this,
							PayForSuccessActivity.class);
					openLogin.putExtra("goodsName", goodsName);
					openLogin.putExtra("goodsImg", goodsImg);
					startActivity(openLogin);
					overridePendingTransition(R.anim.push_left_in,
							R.anim.push_left_out);
					finish();
					// finish only schedules teardown, so the broadcast after it is still sent.
					sendBroadcast(new Intent(
							"com.pridenix.action.pay.success"));
				} else {
					// “8000”代表支付结果还在等待确认
					if (TextUtils.equals(resultStatus, "8000")) {
						showShortToast("支付结果确认中");

					} else {
						// 其他值判断为支付失败
						showShortToast("支付失败");
						payThread = null;
					}
				}
				break;
			}
			case SDK_CHECK_FLAG: {
				showShortToast("检查结果为：" + msg.obj);
				break;
			}
			default:
				payThread = null;
				break;
			}
		};
	};

	// 商户PID
	public static final String PARTNER = "";
	// 商户收款账号
	public static final String SELLER = "";
	// 商户私钥，pkcs8格式
	public static final String RSA_PRIVATE = "";
	// 支付宝公钥
	public static final String RSA_PUBLIC = "";

	/**
	 * Compared against the "umpResultCode" extra in onActivityResult; any other code counts as
	 * failure.
	 */
	private static final String UMPAY_SUCCESS = "0000";
	private static final String UMPAY_CANCEL = "1001";
	/**
	 * Passed as the string "0" or "1" to requestPayWithBind; set by the debit and credit
	 * checkboxes.
	 */
	private int UMPAYTYPE = 0;// 借记卡==0 信用卡==1

	private void payfor() {
		// Exceptions from show and dismiss are swallowed, so a window error cannot stop the
		// request or its result handling.
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("正在加载请稍候...");
		try {
			dialog.show();
		} catch (Exception e) {

		}
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("por", "204");
		params.addQueryStringParameter("is_act", is_act);
		params.addQueryStringParameter("order_num", orderNum);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("pay_type", String.valueOf(payType));
		// generateSign reads params as built at this point, so a parameter added after this line
		// would not be covered by the sign.
		params.addQueryStringParameter("sign", SignUtil.generateSign(params));
		ApiDebugUtil.debug(params);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://api.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i("RESULT ===" + this.getRequestUrl());
					}

					@Override
					public void onFailure(HttpException arg0, String msg) {
						showShortToast("订单支付失败");
						try {
							dialog.dismiss();
						} catch (Exception e) {

						}
						LogUtils.i(">>>>>>" + msg);

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						try {
							dialog.dismiss();
						} catch (Exception e) {

						}
						String result = arg0.result;
						LogUtils.e("result==" + result);
						// An empty reply returns silently; the dialog has already been dismissed
						// above.
						if (TextUtils.isEmpty(result)) {
							return;

						}
						ParforVo entity = null;
						try {
							entity = JSON.parseObject(result, ParforVo.class);

						} catch (Exception e) {
							e.printStackTrace();
							showShortToast("系统正在维护中");
							return;
						}
						if (entity == null) {
							return;
						}
						// "0" means the order was accepted; what happens next depends on the
						// method the user picked.
						if ("0".equals(entity.getCode())) {
							if (payType == 1) {
								// 调用支付宝支付
								pay(entity.getOrderInfor());
							} else if (payType == 2) {
								sendBroadcast(new Intent(
										"com.pridenix.action.pay.success"));
								showShortToast("支付成功");
								Intent openLogin = new Intent(PayforActivity.this,
										PayForSuccessActivity.class);
								openLogin.putExtra("goodsName", goodsName);
								openLogin.putExtra("goodsImg", goodsImg);
								startActivity(openLogin);
								overridePendingTransition(R.anim.push_left_in,
										R.anim.push_left_out);
								finish();
							} else if (payType == 3) {// 银行卡快捷支付

								// Uses the server's trade_no and the card kind from UMPAYTYPE; the
								// outcome is read in onActivityResult.
								UmpayQuickPay.requestPayWithBind(
										PayforActivity.this,
										entity.getTrade_no(), null,
										String.valueOf(UMPAYTYPE), null,
										new UmpPayInfoBean(), 1);
							}

						} else if ("30".equals(entity.getCode())) {
							showShortToast("支付超时，订单已被关闭");
							new Handler().postDelayed(new Runnable() {

								@Override
								public void run() {
									toActivity(OrderListActivity.class, null);
									finish();

								}
							}, 2000);

						} else if ("27".equals(entity.getCode())) {// 余额不足
							showShortToast(getString(R.string.outofcash));
						} else {
							showShortToast(entity.getMessage());
						}

					}
				});
	}

	@Override
	protected void onActivityResult(
			// 银行卡快捷支付结果
			int requestCode, int resultCode, Intent data) {
		// super.onActivityResult is called only for this request code; other request codes fall
		// through without it.
		if (requestCode == REQUESTCODE) {
			String umpresultCode = data
					.getStringExtra("umpResultCode");
			if (UMPAY_SUCCESS.equals(umpresultCode)) {
				showShortToast("支付成功");
				sendBroadcast(new Intent("com.pridenix.action.pay.success"));
				Intent openLogin = new Intent(this,
						PayForSuccessActivity.class);
				openLogin.putExtra("goodsName", goodsName);
				openLogin.putExtra("goodsImg", goodsImg);
				startActivity(openLogin);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
				finish();
			} else if (UMPAY_CANCEL.equals(umpresultCode)) {
				showShortToast("取消支付");
			} else {
				showShortToast("支付失败");
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * 切换支付方式（支付宝、借记卡、信用卡）
	 * 
	 * @param buttonView
	 * @param isChecked
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The three checkboxes behave like a radio group. Example: with credit checked, tapping
		// Alipay sets payType 1 and unchecks credit; that nested call gets isChecked false, skips
		// its id branch and disables the button. Control then returns here, where Alipay is
		// checked, so the button is enabled again. Unchecking the current box leaves payType at
		// its last value but disables the button.
		int id = buttonView.getId();
		if (id == R.id.cb_alipay) {
			if (cbAliPay.isChecked()) {
				payType = 1;
				cbxinyongkaPay.setChecked(false);
				cbjiejikaPay.setChecked(false);
			}
		} else if (id == R.id.cb_jiejika) {
			if (cbjiejikaPay.isChecked()) {
				payType = 3;
				cbAliPay.setChecked(false);
				cbxinyongkaPay.setChecked(false);
				UMPAYTYPE = 0;
			}
		} else if (id == R.id.cb_xinyongka) {
			if (cbxinyongkaPay.isChecked()) {
				payType = 3;
				cbAliPay.setChecked(false);
				cbjiejikaPay.setChecked(false);
				UMPAYTYPE = 1;
			}
		}

		// The button's state follows only this call's buttonView. Nested unchecks finish before
		// this line, so the outer call decides the final state.
		if (buttonView.isChecked()) {
			btnPayFor.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.shop_mall_content_btn_selected));
			btnPayFor.setTextColor(getResources().getColor(R.color.white));
			btnPayFor.setClickable(true);
		} else {
			btnPayFor.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.shop_mall_content_btn_normal));
			btnPayFor.setTextColor(getResources()
					.getColor(R.color.textBlack));
			btnPayFor.setClickable(false);
		}

	}

	public final static int REQUESTCODE = 1;
}
