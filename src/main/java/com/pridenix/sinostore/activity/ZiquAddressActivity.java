/*
 * Shows the pickup store addresses for one goods item. onCreate sets the layout, title and list
 * view, then initData reads pId, shopId and goodsId from the launching intent and shows a progress
 * dialog. It posts these values, with a fixed "por" value and Constants.STOREFLAG, to the store
 * endpoint. The xUtils callback dismisses the dialog on success or failure and parses the body
 * into AddressListVo with fastjson. Only a response code of "0" builds a ZiquAddressAdapter over
 * the returned list; an empty body, a parse error or any other code leaves the list blank with no
 * message.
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
import com.pridenix.sinostore.adapter.ZiquAddressAdapter;
import com.pridenix.sinostore.bean.AddressListVo;
import com.pridenix.sinostore.system.Constants;

/**
 * 自取门店
 */
public class ZiquAddressActivity extends BaseActivity {
	private ListView lvZiquAddressList;
	private ZiquAddressAdapter ziquAddressAdapter;
	private String pId;
	private String shopId;
	private String goodsId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_ziqu_address);
		titleView.setText("自取地址");
		lvZiquAddressList = (ListView) getViewById(R.id.lv_ziqu_address_list);
		// initData must run after the list view is looked up, because the success callback sets
		// the adapter on it.
		initData();
	}

	private void initData() {
		pId = getIntent().getStringExtra("pId");
		shopId = getIntent().getStringExtra("shopId");
		goodsId = getIntent().getStringExtra("goodsId");
		final ProgressDialog progressDialog = new ProgressDialog(this);
		// Any exception from showing the dialog is swallowed, so the request is still sent.
		try {
			progressDialog.show();
		} catch (Exception e) {
		}
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "500");
		// getStringExtra returns null for an extra the intent lacks, and that value is added
		// unchanged.
		params.addQueryStringParameter("p_id", pId);//当前城市id
		params.addQueryStringParameter("shop_id", shopId);//店铺id
		params.addQueryStringParameter("goods_id", goodsId);//商品id
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		// The method is POST, but every value was added as a query string parameter, so all of
		// them travel in the URL.
		http.send(HttpRequest.HttpMethod.POST, "http://store.example/app_v1.2.0/",
				params, new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						// Logs the full request URL, including the query string built from the
						// parameters.
						LogUtils.i("url=" + this.getRequestUrl());
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						try {
							// Dismissal errors are swallowed so the rest of the callback still
							// runs.
							progressDialog.dismiss();
						} catch (Exception e) {
						}
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
						String result = responseInfo.result;
						// An empty or null body ends here, and no adapter is ever set.
						if (TextUtils.isEmpty(result)) return;
						AddressListVo entity;
						try {
							entity = JSON.parseObject(result, AddressListVo.class);
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
						// The constant-first compare makes a null code fail the test instead of
						// throwing.
						if ("0".equals(entity.getCode())) {
							ziquAddressAdapter = new ZiquAddressAdapter(ZiquAddressActivity.this, entity.getList());
							lvZiquAddressList.setAdapter(ziquAddressAdapter);
						}

					}
				});
	}
}
