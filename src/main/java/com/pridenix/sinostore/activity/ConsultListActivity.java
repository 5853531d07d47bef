/*
 * Shows the purchase questions asked about one product, fetched page by page with por 104 and type
 * 2 for the goodsId extra. initData binds an empty PublicConsultAdapter, then getData requests the
 * first page, and each response with code "0" either replaces the rows (page 0) or appends them.
 * The right title button opens PublicConsultActivity for the same product, but only after isLogin
 * passes.
 */
package com.pridenix.sinostore.activity;

import andbase.listener.AbOnListViewListener;
import andbase.view.pullview.AbPullListView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.PublicConsultAdapter;
import com.pridenix.sinostore.bean.CommentListVo;
import com.pridenix.sinostore.system.Constants;

import java.util.ArrayList;

public class ConsultListActivity extends BaseActivity implements
		View.OnClickListener, AbOnListViewListener {

	private String goodsId;

	private AbPullListView abPullListView;

	private PublicConsultAdapter adapter;

	private View shopConsuleNodata;

	/**
	 * Page index, sent as limit1; starts at 0 and is raised by onLoadMore.
	 */
	private int pageNum = 0;
	/**
	 * Page size, sent as limit2 (10 rows).
	 */
	private int limit1 = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("购买咨询");
		titleRightText.setText("发表咨询");
		templateButtonRight.setOnClickListener(this);
		setContentView(R.layout.shop_activity_consultlist);
		initView();
		initData();
	}

	private void initData() {
		// The adapter must be bound before getData so that the callback has something to clear and
		// append to.
		adapter = new PublicConsultAdapter(this, new ArrayList<>());
		abPullListView.setAdapter(adapter);
		goodsId = getIntent().getStringExtra("goodsId");
		getData(pageNum,true);
	}

	private void initView() {
		abPullListView = (AbPullListView) findViewById(R.id.consultlist);
		abPullListView.setPullRefreshEnable(false);
		abPullListView.setPullLoadEnable(false);
		abPullListView.setAbOnListViewListener(this);
		abPullListView.setDivider(null);
		shopConsuleNodata = findViewById(R.id.no_consult_layout);
		baseButRight.setOnClickListener(this);
		abPullListView.setEmptyView(shopConsuleNodata);
		shopConsuleNodata.setVisibility(View.GONE);
	}

	

	@Override
	public void onClick(View view) {
		int i = view.getId();
		if (i == R.id.shop_base_but_right) {
			if(isLogin()) {
				Intent intent = new Intent(this, PublicConsultActivity.class);
				intent.putExtra("goodsId", goodsId);
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}

		}

	}

	/**
	 * The query is built from the pageNum field, not from the enterType argument, and the progress
	 * dialog is shown whatever isProgress is.
	 */
	private void getData(int enterType,boolean isProgress) {
		// 请求网络，获取商品咨询列表
		final ProgressDialog dialog = new ProgressDialog(this);
		try {
			dialog.show();
		} catch (Exception e2) {
		}

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "104");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		// Example: after one onLoadMore, pageNum is 1, so the request carries limit1=1 and
		// limit2=10.
		params.addQueryStringParameter("limit1", String.valueOf(pageNum));
		params.addQueryStringParameter("limit2", String.valueOf(limit1));
		params.addQueryStringParameter("id", goodsId);
		params.addQueryStringParameter("type", "2");
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException exception, String msg) {
						try {
							dialog.dismiss();
						} catch (Exception e) {
						}
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							dialog.dismiss();
						} catch (Exception e) {
						}
						String res = responseInfo.result;
						if (!TextUtils.isEmpty(res)) {
							CommentListVo vo;
							try {
								vo = JSON.parseObject(res,
										CommentListVo.class);
							} catch (Exception e) {
								vo = null;
							}
							if (vo != null && "0".equals(vo.getCode())) {
								// Every code "0" response sets the no-data view visible; rows are
								// cleared only on page 0, so later pages add to what is already
								// shown.
								shopConsuleNodata.setVisibility(View.VISIBLE);
								if (vo.getJson() != null) {
									if (vo.getJson().size() > 0) {
										if(pageNum==0){
											adapter.clearData();
										}
										adapter.addData(vo.getJson());
									} else {
										shopConsuleNodata
												.setVisibility(View.VISIBLE);
									}
								} else {
									shopConsuleNodata.setVisibility(View.VISIBLE);
								}
								// Refresh and load-more are stopped only on a code "0" response;
								// failures, empty bodies and other codes do not reach this call.
								stopLoad();
							}
						}
					}
				});

	}

	private void stopLoad() {
		abPullListView.stopRefresh();
		abPullListView.stopLoadMore();
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		// Moves to the next page before requesting it; the counter is not rolled back if that
		// request fails.
		pageNum++;
		getData(pageNum,false);
	}

}
