package com.pridenix.sinostore.activity;

import andbase.listener.AbOnListViewListener;
import andbase.view.pullview.AbPullListView;

import android.app.ProgressDialog;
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
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.ShopWareCommentAdapter;
import com.pridenix.sinostore.bean.CommentListVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;

import java.util.ArrayList;

/**
 * 商品评论列表
 */
public class EvaluationListActivity extends BaseActivity implements AbOnListViewListener {

	private AbPullListView shopListView;
	/**
	 * 商品ID
	 */
	private String shop_Ware_id;
	/**
	 * 商品详情评论适配器
	 */
	private ShopWareCommentAdapter shopWareCommentAdapter;

	/**
	 * 分页
	 */
	private int pagenum = 0;
	private int limit2 = 10;
	private boolean onRefreshflag = true;
	/**
	 * 加载更多
	 */
	private boolean onLoadMoreflag = true;
	/**
	 * 无评论页面
	 */
	private View shopDetailNodata;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("评价");
		setContentView(R.layout.shop_activity_evaluation_list);
		initView();
		initData();
	}

	private void initView() {
		shopListView = (AbPullListView) findViewById(R.id.evaluation_list);
		shopDetailNodata = findViewById(R.id.no_evaluation_layout);
		shopWareCommentAdapter = new ShopWareCommentAdapter(
				EvaluationListActivity.this, new ArrayList<>());
		shopListView.setAdapter(shopWareCommentAdapter);
		shopListView.setAbOnListViewListener(this);
	}

	private void initData() {
		shop_Ware_id = getIntent().getStringExtra("goodsId");
		loadInfo();
	}

	/**
	 * Fetches one page of comments starting at offset pagenum, page size limit2. Any response or
	 * failure dismisses the dialog, restores the pull flags and stops the pull animations.
	 */
	private void loadInfo() {
		final ProgressDialog dialog = new ProgressDialog(
				EvaluationListActivity.this);
		try {
			dialog.show();
		} catch (Exception e) {
		}
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "104");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		// limit1 is an offset into the comment list, not a page index: 0, then 10, 20 and so on as
		// onLoadMore adds limit2.
		params.addQueryStringParameter("limit1", String.valueOf(pagenum));
		params.addQueryStringParameter("limit2", String.valueOf(limit2));
		params.addQueryStringParameter("id", shop_Ware_id);
		params.addQueryStringParameter("type", "1");
		ApiDebugUtil.debug(params);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://store.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						try {
							dialog.dismiss();
						} catch (Exception e) {
						}
						onLoadMoreflag = true;
						onRefreshflag = true;
						shopListView.stopRefresh();
						shopListView.stopLoadMore();
						if (pagenum >= limit2) {
							pagenum = pagenum - limit2;
						}
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							dialog.dismiss();
						} catch (Exception e) {
						}
						onLoadMoreflag = true;
						onRefreshflag = true;
						shopListView.stopRefresh();
						shopListView.stopLoadMore();
						String result = responseInfo.result;
						LogUtils.e(result);
						if (!TextUtils.isEmpty(result)) {
							CommentListVo entity = null;
							try {
								entity = JSON.parseObject(result,
										CommentListVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								showShortToast("数据解析错误");
								// The flags were already reset and the pull animations stopped
								// above.
								return;
							}
							// Any code other than "0" shows nothing; the flags were already reset
							// above.
							if ("0".equals(entity.getCode())) {
								// The empty view appears only when the first page is empty; an
								// empty later page just appends nothing.
								if (pagenum == 0
										&& (entity.getJson() == null || entity.getJson().size() == 0)) {
									shopDetailNodata.setVisibility(View.VISIBLE);
									shopListView.setVisibility(View.GONE);
								} else if (entity.getJson() != null) {
									shopListView.setVisibility(View.VISIBLE);
									if (pagenum == 0) {
										// A refresh replaces the list; later pages append to it.
										shopWareCommentAdapter.clearData();
									}

									shopWareCommentAdapter.AddData(entity.getJson());
									// A page shorter than 10 is taken as the last, so load-more is
									// switched off; a full page switches it back on.
									if (entity.getJson().size() < 10) {
											shopListView
													.setPullLoadEnable(false);
									} else {
										shopListView.setPullLoadEnable(true);
									}
								}
							}
						}

					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		// The flag blocks a second request while one is in flight; it is cleared after loadInfo is
		// called and restored when the response arrives or the request fails.
		if (onRefreshflag) {
			pagenum = 0;
			loadInfo();
			onRefreshflag = false;
		}
	}

	@Override
	public void onLoadMore() {
		if (onLoadMoreflag) {
			// The offset advances before the request and is rolled back if the request fails.
			pagenum = pagenum + limit2;
			loadInfo();
			onLoadMoreflag = false;
		}
	}
}
