/*
 * Lists a merchant's addresses for one product. onCreate reads the pId, shopId and goodsId extras,
 * posts them as por 500, and on a "0" code builds a BusinessAddressAdapter from the returned list
 * and sets it on the ListView. Nothing is shown if the request fails, the body is empty or the
 * code is not "0".
 */
package com.pridenix.sinostore.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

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
import com.pridenix.sinostore.adapter.BusinessAddressAdapter;
import com.pridenix.sinostore.bean.AddressListVo;
import com.pridenix.sinostore.system.Constants;

public class BusinessAddressActivity extends BaseActivity {

	private String pId;
	private String shopId;
	private String goodsId;
	private ListView busAddressList;
	private BusinessAddressAdapter businessAddressAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("商家地址");
		setContentView(R.layout.shop_activity_business_address);
		initView();
		// initView must run first so that busAddressList exists before the response callback sets
		// its adapter.
		initData();
	}

	private void initView() {
		busAddressList = (ListView) findViewById(R.id.lv_business_address);
	}

	private void initData() {
		pId = getIntent().getStringExtra("pId");
		shopId = getIntent().getStringExtra("shopId");
		goodsId = getIntent().getStringExtra("goodsId");
		final ProgressDialog progressDialog = new ProgressDialog(this);
		// Errors from showing or dismissing the progress dialog are ignored so they cannot stop
		// the request.
		try {
			progressDialog.show();
		} catch (Exception e) {
		}

		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "500");
		params.addQueryStringParameter("p_id", pId);
		params.addQueryStringParameter("shop_id", shopId);
		params.addQueryStringParameter("goods_id", goodsId);
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						// Logs the full request URL when the request starts.
						LogUtils.i("sldkjflasdkfjlsd="+getRequestUrl());
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
						String res = arg0.result;
						if (!TextUtils.isEmpty(res)) {
							AddressListVo vo;
							try {
								vo = JSON.parseObject(res, AddressListVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							// The adapter is created only here, so the list has no adapter at all
							// until a successful response arrives.
							if ("0".equals(vo.getCode())) {
								businessAddressAdapter = new BusinessAddressAdapter(
										BusinessAddressActivity.this,
										vo.getList());
								busAddressList
										.setAdapter(businessAddressAdapter);
							}
						}
					}
				});

	}
}
