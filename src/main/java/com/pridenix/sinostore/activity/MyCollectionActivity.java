/*
 * Shows the user's saved collections in a pull-to-refresh list that loads pages of ten items from
 * a server over POST, and lets a long press delete one entry. onLoadMore requests page pageNum,
 * clears the adapter when that page is 1, appends the parsed list and advances pageNum. onRefresh
 * and a successful delete both reset pageNum to 1 and reload. Tapping a row opens
 * GoodsDetailActivity with that item's obj_id. Requests go through xUtils HttpUtils, responses are
 * parsed with fastjson, and a code of "0" marks success.
 */
package com.pridenix.sinostore.activity;

import andbase.listener.AbOnListViewListener;
import andbase.view.pullview.AbPullListView;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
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
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.CollectionAdapter;
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.bean.CollectionListVo;
import com.pridenix.sinostore.bean.CollectionVo;
import com.pridenix.sinostore.bean.OrderListVo;
import com.pridenix.sinostore.dialog.SweetAlertDialog;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.ArrayList;

@SuppressLint("InlinedApi")
public class MyCollectionActivity extends BaseActivity implements AbOnListViewListener,View.OnClickListener{
	RadioGroup rgCollectionType;
	View btnGotoMall;
	AbPullListView lvMyCollections;
	TextView tvShowPop;
	CollectionAdapter collectionAdapter;
	HttpUtils http = new HttpUtils();
	View noCollectionView;
	/**
	 * Next page to request; it starts at 1 and advances only after a successful page load.
	 */
	int pageNum = 1;
	ProgressDialog progressDialog ;
	/**
	 * Cleared when the first request starts, so the progress dialog appears only for the initial
	 * load; later loads and refreshes rely on the list's own indicators.
	 */
	boolean isShowDialog = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_my_collection);
		titleView.setText("我的收藏");
		init();
		// Must exist before onLoadMore runs, because the request callbacks show and dismiss it.
		progressDialog=new ProgressDialog(this);
		//自动加载列表数据
		onLoadMore();
	}

	public void clickPop(View view) {
		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	// 初始化操作
	private void init() {
		lvMyCollections = (AbPullListView) getViewById(R.id.lvMyCollections);
		noCollectionView = getViewById(R.id.noCollections);
		rgCollectionType = (RadioGroup)getViewById(R.id.rgCollectionType);
		btnGotoMall = getViewById(R.id.btnGoToMall);
		btnGotoMall.setOnClickListener(this);
		collectionAdapter = new CollectionAdapter(this,new ArrayList<CollectionVo>());
		lvMyCollections.setAdapter(collectionAdapter);
		lvMyCollections.setEmptyView(noCollectionView);
		// Hidden until a successful load sets it visible again.
		noCollectionView.setVisibility(View.GONE);
		lvMyCollections.setAbOnListViewListener(this);
		lvMyCollections.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				// List positions are shifted by one from adapter indices, so with 3 items
				// positions 1 to 3 map to items 0 to 2; position 0 leaves the bundle empty.
				if(position>0 && position < collectionAdapter.getCount()+1) {
					bundle.putString("goodsId", collectionAdapter.getItem(position-1).getObj_id());
				}
				toActivity(GoodsDetailActivity.class,bundle);
			}
		});
		lvMyCollections.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View v, final int position,
					long id) {
				// Same offset check as the tap handler; outside that range the long press is still
				// consumed by returning true, but no dialog appears.
				if(position>0 && position < collectionAdapter.getCount()+1) {
					new SweetAlertDialog(MyCollectionActivity.this)
			        .setTitleText("确定要删除该收藏吗")
			        .setConfirmText("确定")
			        .setCancelText("取消")
			        .showCancelButton(true)
			        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
						
						@Override
						public void onClick(SweetAlertDialog sweetAlertDialog) {
							sweetAlertDialog.dismiss();
							deleteCollection(collectionAdapter.getItem(position-1));
						}

						
					}).show();
				}
				return true;
			}
		});
		rgCollectionType.check(R.id.rbCollectionAll);
	}

	@Override
	public void onRefresh() {
		pageNum = 1;
		onLoadMore();
	}
	
	
	private void deleteCollection(final CollectionVo collectionVo) {
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		// The entry is identified to the server by both its id and its obj_id, together with the
		// current user id.
		params.addQueryStringParameter("por", "507");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("id", collectionVo.getId());
		params.addQueryStringParameter("obj_id", collectionVo.getObj_id());
		ApiDebugUtil.debug(params);
		http.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				progressDialog.show();
			}
			
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				progressDialog.dismiss();
				if(responseInfo!=null && TextUtil.stringIsNotNull(responseInfo.result)){
					LogUtils.e("responseInfo.result==>"+responseInfo.result);
					BaseVo baseVo = null;
					try {
						// Parsed as OrderListVo only to read the code and message through BaseVo;
						// if parsing fails, the method shows a toast and returns, and the dialog
						// has already been dismissed.
						baseVo = JSON.parseObject(responseInfo.result,OrderListVo.class);
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast("数据解析错误");
						return;
					}
					LogUtils.e("code=="+baseVo.getCode());
					// The server message is shown whatever the code is; only code "0" removes the
					// item locally and reloads from page 1.
					Toast.makeText(MyCollectionActivity.this, baseVo.getMessage(), Toast.LENGTH_SHORT).show();
					if ("0".equals(baseVo.getCode())) {
						collectionAdapter.removeItem(collectionVo);
						pageNum = 1;
						onLoadMore();
					}
				}
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				progressDialog.dismiss();
			}
		});
	}

	@Override
	public void onLoadMore() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "506");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		// Unlike the delete request, the user, page size and page number go in the body, while por
		// and proIden stay in the query string.
		params.addBodyParameter("user_id", Constants.userCenterId);
		params.addBodyParameter("pageSize", "10");
		params.addBodyParameter("page", String.valueOf(pageNum));
		http.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/",params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				if(isShowDialog) {
					progressDialog.show();
				}
				isShowDialog= false;
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}
			// Called by both success and failure, so the dialog and both pull indicators stop even
			// when the response is empty or cannot be parsed.
			private void loadComplete(){
				progressDialog.dismiss();
				lvMyCollections.stopLoadMore();
				lvMyCollections.stopRefresh();
			}
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				loadComplete();
				if(responseInfo!=null && TextUtil.stringIsNotNull(responseInfo.result)){
					LogUtils.e("responseInfo.result==>"+responseInfo.result);
					CollectionListVo collectionListVo = null;
					try {
						collectionListVo = JSON.parseObject(responseInfo.result,CollectionListVo.class);
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast("数据解析错误");
						return;
					}
					if(collectionListVo != null) {
						LogUtils.e("code=="+collectionListVo.getCode());
						if ("0".equals(collectionListVo.getCode())) {
							noCollectionView.setVisibility(View.VISIBLE);
							if(pageNum == 1) {
								collectionAdapter.clearData();
							}
							collectionAdapter.setImgHost(collectionListVo.getHost());
							collectionAdapter.addData(collectionListVo.getList());
							pageNum ++;
							// If pageNums is missing or not a number, totalPage stays 0 and
							// loading more is turned off. Example: with pageNums "3", pageNum
							// becomes 3 after page 2 and more can load; after page 3 it becomes 4,
							// and since 4 > 3 loading stops.
							int totalPage = 0;
							try {
								totalPage = Integer.parseInt(collectionListVo.getPageNums());
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							if(pageNum > totalPage) {
								lvMyCollections.setPullLoadEnable(false);
							} else {
								lvMyCollections.setPullLoadEnable(true);
							}
						} else {
							// A non-zero code shows the server message and disables loading more
							// without touching the items already shown.
							Toast.makeText(MyCollectionActivity.this, collectionListVo.getMessage(), Toast.LENGTH_SHORT).show();
							lvMyCollections.setPullLoadEnable(false);
						}
					}
				}
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				loadComplete();
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Going to the mall also finishes this screen after the inherited goToFirstPage call.
		if (id == R.id.btnGoToMall) {
			goToFirstPage();
			finish();
		} else if (id == R.id.popCollection) {
			clickPop(v);
		}
		
	}
}
