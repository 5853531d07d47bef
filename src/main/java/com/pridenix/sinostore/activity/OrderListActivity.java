/*
 * Shows the user's orders in a pull-to-refresh list, fetched page by page from the shop server and
 * filtered by a status tab. onRefresh resets pageNum to 1 and calls loadData, while onLoadMore
 * calls loadData with the pageNum that the last successful page left behind. The static handler,
 * the pay-success broadcast receiver, onNewIntent and tab changes all lead into onRefresh. The
 * request callback shares pageNum, totalPage and the adapter with these listeners: it advances
 * pageNum after each non-empty page and turns pull-to-load on or off from totalPage.
 */
package com.pridenix.sinostore.activity;

import andbase.listener.AbOnListViewListener;
import andbase.util.AbAppUtil;
import andbase.view.pullview.AbPullListView;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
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
import com.pridenix.sinostore.adapter.OrderAdapter;
import com.pridenix.sinostore.bean.OrderListVo;
import com.pridenix.sinostore.bean.OrderVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.ArrayList;

/**
 * @description 订单列表
 */
public class OrderListActivity extends BaseActivity implements AbOnListViewListener {

	/**
	 * Public and static, so any code can post to it; handleMessage ignores msg.what and refreshes
	 * for every message.
	 */
	public static Handler handler;
	/**
	 * Codes for the handler; since msg.what is never read, both lead to the same refresh.
	 */
	public final static int MSG_DELETE_ORDER = -1;
	public final static int MSG_ORDER_STATUS_UPDATA = -2;
	// 数据源
	private OrderAdapter adapter;

	private View noOrderView; // 没有可显示的数据提示View
	private AbPullListView lvOrder;
	private MyBroadcastReceive receiver;
	private View goToMall; // 去商城按钮
	private IntentFilter filter;
	private ProgressDialog progressDialog; // 等待网络进度对话框
	private HttpUtils http;// 网络请求工具类
	private RadioGroup radioGroup;
	/**
	 * Stays null until a tab is checked in the radio group.
	 */
	private String status;// 订单状态筛选，取值 0 到 4
	private View noNetwork;
	/**
	 * Next page to request, counting from 1; incremented only after a non-empty page arrives.
	 */
	private int pageNum = 1;
	/**
	 * Page count from the last non-empty response, compared with pageNum to decide whether
	 * pull-to-load stays on.
	 */
	protected int totalPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_order_list);
		setupView(); // 初始化view
		http = new HttpUtils();
		filter = new IntentFilter("com.pridenix.action.pay.success");
		receiver = new MyBroadcastReceive();

		addListener();
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// 收到任意消息都刷新列表
				OrderListActivity.this.onRefresh();
			}

		};
		loadData();
		// Matched by unregisterReceiver in onDestroy; each broadcast with this action reloads from
		// page 1.
		registerReceiver(receiver, filter);
	}

	/**
	 * 添加监听事件
	 */
	private void addListener() {
		// 状态切换栏点击事件
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Maps the five tabs to status "0" to "4"; any other id keeps the previous
						// status but still refreshes.
						if (R.id.rb_status0 == checkedId) {
							status = "0";
						} else if (R.id.rb_status1 == checkedId) {
							status = "1";
						} else if (R.id.rb_status2 == checkedId) {
							status = "2";
						} else if (R.id.rb_status3 == checkedId) {
							status = "3";
						} else if (R.id.rb_status4 == checkedId) {
							status = "4";
						}
						OrderListActivity.this.onRefresh();
					}
				});

		lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// 第0项为下拉刷新头部
						if(position>0){
							// Position 0 is the pull header, so tapping position 3 opens adapter
							// item 2; currentPosition records that item on the adapter.
							adapter.currentPosition = position-1;
							Intent intent = new Intent(OrderListActivity.this,OrderDetailActivity.class);
							intent.putExtra("order_num",adapter.getItem(position-1).getOrder_num());
							startActivity(intent);
						}
					}
				});

		goToMall.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Finishing afterwards takes this screen off the back stack.
						goToFirstPage();
						OrderListActivity.this.finish();
					}
				});
		// 无网络布局的点击事件
		noNetwork.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Retry keeps the current pageNum, so it requests the page that failed.
						loadData();
					}
				});
	}

	/**
	 * viewfind
	 */
	private void setupView() {
		titleView.setText("我的订单");
		lvOrder = (AbPullListView) getViewById(R.id.lvOrder);
		noOrderView = getViewById(R.id.noOrder);
		goToMall = getViewById(R.id.btnGoToMall);
		radioGroup = (RadioGroup) getViewById(R.id.rg_group);
		noNetwork = getViewById(R.id.no_network); // 无网络布局

		adapter = new OrderAdapter(this, new ArrayList<OrderVo>());
		lvOrder.setAdapter(adapter);
		// 添加空布局

		lvOrder.setEmptyView(noOrderView);
		lvOrder.setAbOnListViewListener(this);
		noOrderView.setVisibility(View.GONE);
		progressDialog = new ProgressDialog(this);// 等待网络进度对话框
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// 界面复用有新intent传过来，刷新列表
		OrderListActivity.this.onRefresh();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 加载网络数据
	 */
	private void loadData() {
		// When offline, no request is sent; the else branch shows the retry layout and a toast.
		if (AbAppUtil.isNetworkAvailable(this)) {
			noNetwork.setVisibility(View.GONE);// 先隐藏着
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("por", "200");
			params.addQueryStringParameter("proIden", Constants.STOREFLAG);

			params.addQueryStringParameter("user_id", Constants.userCenterId);
			
			params.addQueryStringParameter("status", status);
			params.addQueryStringParameter("pageSize", "20");
			params.addQueryStringParameter("page", String.valueOf(pageNum));
			ApiDebugUtil.debug(params);

			http.send(HttpRequest.HttpMethod.POST,
					"http://shop.example/app_v1.2.0/",params,
					new RequestCallBack<String>() {

						@Override
						public void onStart() {
							try {

								progressDialog.show();
							} catch (Exception e) {
							}
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// 上拉加载更多或下拉刷新停止
							lvOrder.stopLoadMore();
							lvOrder.stopRefresh();
							// 判断返回码，并解析数据
							if (null != responseInfo && TextUtil.stringIsNotNull(responseInfo.result)) {
								try {
									LogUtils.i("result>>>>>" + responseInfo.result);
									OrderListVo vo = JSON.parseObject(responseInfo.result,OrderListVo.class);
									if ("0".equals(vo.getCode())) {
										if (null != vo.getList() && vo.getList().size() != 0) {
											Constants.PIC_HOST = vo.getHost();
											// Page 1 replaces the rows, so a refresh does not
											// duplicate them; later pages append.
											if (1 == pageNum) {
												adapter.clearData();// 清空原有数据
											}
											adapter.addData(vo.getList());
											lvOrder.setVisibility(View.VISIBLE);
											// With pageCount "3", loading page 1 leaves pageNum 2
											// and pull-to-load on; loading page 3 leaves pageNum
											// 4, which is greater than 3, so it is turned off.
											totalPage = Integer.parseInt(vo.getPageCount());
											pageNum++;
											if (pageNum > totalPage) {
												lvOrder.setPullLoadEnable(false);
											} else {
												lvOrder.setPullLoadEnable(true);
											}
										} else {
											// An empty first page clears stale rows so the empty
											// view can show; an empty later page leaves pageNum
											// unchanged.
											if (1 == pageNum) {
												adapter.clearData();// 清空原有数据
											}
										}
									} else {
										// A code other than "0" shows the server message and stops
										// further paging.
										Toast.makeText(OrderListActivity.this,vo.getMessage(), Toast.LENGTH_SHORT).show();
										lvOrder.setPullLoadEnable(false);
									}
								} catch (Exception e) {
									e.printStackTrace();
									showShortToast("数据解析出错了");
								}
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
							// On failure only the retry layout is shown, and both the list and the
							// empty view are hidden.
							noOrderView.setVisibility(View.GONE);
							lvOrder.setVisibility(View.GONE);

							noNetwork.setVisibility(View.VISIBLE);
						}
					});
		} else {
			noOrderView.setVisibility(View.GONE);
			lvOrder.setVisibility(View.GONE);
			noNetwork.setVisibility(View.VISIBLE);
			Toast.makeText(this, "网络好像不给力哦,请稍候再试", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Resetting to 1 makes the success callback clear the adapter before adding.
		pageNum = 1;
		loadData();
	}

	/**
	 * 上拉加载更多
	 */
	@Override
	public void onLoadMore() {
		// Requests the page that the last successful load advanced pageNum to.
		loadData();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	class MyBroadcastReceive extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			OrderListActivity.this.onRefresh(); // 支付成功后刷新列表
		}
	}

}
