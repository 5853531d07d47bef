/*
 * Confirms a finished payment by showing a message chosen from intent extras and a row of
 * recommended goods loaded from the shop server. onCreate runs initView, which wires the clicks,
 * and then initData, which reads the extras, sets the texts and sends the recommendation request.
 * The success callback creates recommendedAdapter only when a non-empty list comes back, so the
 * row has no adapter until then. onClick either opens the order list or builds share text from
 * goodsName and Constants.PIC_HOST plus goodsImg.
 */
package com.pridenix.sinostore.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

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
import com.pridenix.sinostore.adapter.GoodsRecommendedAdapter;
import com.pridenix.sinostore.bean.ShopCityFirstVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.widget.HorizontalListView;

/**
 * 
 * @description 支付成功
 * 
 */
public class PayForSuccessActivity extends ShareAbstractActivity implements View.OnClickListener {

	private HorizontalListView lvRecommended; // 推荐商品列表
	private TextView btnLookOrder; // 查看我的订单
	private TextView tvMessage;

	private String goodsName;// 商品名称
	private String goodsType;// 商品类型，2为虚拟商品
	private String submitType;// 提交方式，1为自取
	private String validDate;// 订单有效期
	private String goodsImg;// 商品图片
	private TextView tvShopMessage;

	/**
	 * Null until the recommendation request returns a non-empty list.
	 */
	private GoodsRecommendedAdapter recommendedAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_payfor_success);
		titleView.setText("支付成功");
		initView();
		initData();
	}

	private void initView() {
		this.lvRecommended = (HorizontalListView) getViewById(R.id.lv_recommended);
		this.btnLookOrder = (TextView) getViewById(R.id.btn_lookorder);
		this.tvMessage = (TextView) getViewById(R.id.tv_message);
		this.tvShopMessage = (TextView) getViewById(R.id.tv_shop_message);
		btnLookOrder.setOnClickListener(this);
		lvRecommended.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				// Uses recommendedAdapter, which is assigned in the same step that gives the row
				// its items, so it is set by the time an item can be tapped.
				bundle.putString("goodsId", recommendedAdapter.getItem(position).getId());
				toActivity(GoodsDetailActivity.class, bundle);
			}
		});
	}

	private void initData() {
		goodsName = getIntent().getStringExtra("goodsName");
		goodsType = getIntent().getStringExtra("goodsType");
		submitType = getIntent().getStringExtra("submitType");
		validDate = getIntent().getStringExtra("validDate");
		goodsImg = getIntent().getStringExtra("goodsImg");
        // Virtual goods take precedence over self-pickup: goodsType "2" with submitType "1" still
        // shows the virtual prompt. Only the self-pickup prompt has validDate formatted into it.
        if("2".equals(goodsType)) {
            tvMessage.setText(getString(R.string.payfor_success_prompt_xuni));
        } else if("1".equals(submitType)) {
            tvMessage.setText(getString(R.string.payfor_success_prompt_ziqu, validDate));
        } else {
            tvMessage.setText(getString(R.string.payfor_success_prompt));
        }
        // Invites sharing, with the app name formatted into the string.
        tvShopMessage.setText(getString(R.string.share_to_friend, getString(R.string.app_name)));

		// 请求推荐列表
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "109");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("type", "1");
		ApiDebugUtil.debug(params);
		// Local and final so that both callbacks can dismiss it; show and dismiss sit in try
		// blocks with empty catches, so a dialog error never stops the request.
		final ProgressDialog progressDialog = new ProgressDialog(this);
		try {
			progressDialog.show();// 请求开始时显示进度条
		} catch (Exception e) {
		}
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://shop.example/app_v1.2.0/",params, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException error, String msg) {
				try {
					// Checked before dismissing because show may have failed silently above.
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
				}
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
				}
				String result = responseInfo.result;
				if (!TextUtils.isEmpty(result)) {
					LogUtils.e("result==" + result);
					ShopCityFirstVo vo;
					// A parse error shows a toast and returns before the list is touched.
					try {
						vo = JSON.parseObject(result, ShopCityFirstVo.class);
					} catch (Exception e) {
						e.printStackTrace();
						PayForSuccessActivity.this.showShortToast("数据解析错误");
						return;
					}

					// A code other than "0", or an empty list, leaves the row empty without any
					// message.
					if ("0".equals(vo.getCode())) {
						if (vo.getList() != null && vo.getList().size() > 0) {
							recommendedAdapter = new GoodsRecommendedAdapter(PayForSuccessActivity.this);
							recommendedAdapter.addData(vo.getList());
							lvRecommended.setAdapter(recommendedAdapter);
						}
					}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_lookorder) {
			toActivity(OrderListActivity.class, null);
		} else if (id == R.id.btn_share) {
			// Share text embeds goodsName and ends with the share URL.
			String shareUrl = getString(R.string.shareUrl);
			String appName = getResources().getString(R.string.app_name);
			String shareContent = "我在" + appName + "购买了" + goodsName + ",太划算了!" + shareUrl;
			// The image URL joins Constants.PIC_HOST, a shared static that OrderListActivity
			// updates from its responses, with goodsImg from the intent.
			setShare(shareContent, getString(R.string.shareTitle), null, shareUrl, 0, Constants.PIC_HOST + goodsImg);
		}

	}
}
