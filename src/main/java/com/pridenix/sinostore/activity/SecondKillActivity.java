/*
 * Limited-time flash sale screen: it posts one request for the list of sale sessions, fills a
 * fragment pager adapter with them and the server time, and shows one tab per session through a
 * TabPageIndicator bound to the ViewPager. The id intent extra is sent as the query id, and the
 * activityId extra picks which session tab is selected once the list arrives. The session list
 * lives in a public static field, so it is shared by every instance and replaced each time a load
 * succeeds.
 */
package com.pridenix.sinostore.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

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
import com.pridenix.sinostore.adapter.SecondKillFragmentPagerAdapter;
import com.pridenix.sinostore.bean.ChildActivityList;
import com.pridenix.sinostore.bean.MiaoShaVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.widget.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

/**
 * 限时秒杀
 * 
 * @ClassName: SecondKillActivity
 * 
 */
public class SecondKillActivity extends BaseActivity {

	/**
	 * Reset to an empty list in initData and replaced by the parsed list on success; any reader
	 * sees the result of the latest load.
	 */
	public static ArrayList<ChildActivityList.ChildActivityVo> childActivityVos; // 场的信息列表

	private ViewPager viewPager;

	private TabPageIndicator pageIndicator;

	private SecondKillFragmentPagerAdapter fragmentPagerAdapter;

	private MiaoShaVo miaoshaVo;

	private String id_2; // 查询场次列表用的id

	private String activityId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("限时秒杀");
		setContentView(R.layout.shop_activity_second_kill);
		id_2 = this.getIntent().getStringExtra("id"); // 跳转时传递过来的id
		activityId = this.getIntent().getStringExtra("activityId");
		initView();
		initData();
	}

	private void initView() {
		pageIndicator = (TabPageIndicator) findViewById(R.id.mPagerTabStrip);
		viewPager = (ViewPager) findViewById(R.id.mViewPager);

	}

	private void initData() {
		childActivityVos = new ArrayList<ChildActivityList.ChildActivityVo>();
		initPageIndicator();

	}

	/**
	 * 初始化场市信息的标题信息
	 */
	private void initPageIndicator() {
		// The response callback reads fragmentPagerAdapter, which is assigned right below in this
		// same call.
		getActiveList();
		fragmentPagerAdapter = new SecondKillFragmentPagerAdapter(
				getSupportFragmentManager());
		viewPager.setAdapter(fragmentPagerAdapter);
		pageIndicator.setViewPager(viewPager);
		// All three listener methods are empty, so page changes have no side effect here.
		pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});

	}

	/**
	 * 请求 网络获取数据
	 */
	private void getActiveList() {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		// Exceptions from showing or dismissing the dialog are swallowed, so the request and the
		// result handling still run.
		try {
			progressDialog.show();
		} catch (Exception e) {
		}

		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "601");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		// String.valueOf on a null extra yields the text "null", so the request is still sent when
		// no id was passed.
		params.addQueryStringParameter("id", String.valueOf(id_2));
		ApiDebugUtil.debug(params);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {

						super.onStart();
						LogUtils.i("......" + getRequestUrl());
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						try {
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
						LogUtils.i("result=" + result);
						// An empty body or unparsable JSON leaves the tabs empty; only a parse
						// failure shows a toast.
						if (TextUtils.isEmpty(result)) {
							return;
						}
						ChildActivityList entity = null;
						try {
							entity = JSON.parseObject(result,
									ChildActivityList.class);
						} catch (Exception e) {
							e.printStackTrace();
							showShortToast("数据解析错误");
							return;
						}
						// A code of "0" counts as success; any other code leaves the adapter and
						// the tabs unchanged.
						if (entity != null && "0".equals(entity.getCode())) {
							childActivityVos = entity.list;
							fragmentPagerAdapter.setList(childActivityVos,
									entity.server_time);
							// Selects the first session whose id equals activityId, e.g. ids [s1,
							// s2, s3] with activityId s2 move the pager to index 1; with no match
							// it stays on the first page. activityId must be non-null at this
							// point.
							for (int i = 0; i < childActivityVos.size(); i++) {
								if (activityId.equals(childActivityVos.get(i).id)) {
									viewPager.setCurrentItem(i, true);
									break;
								}
							}
							// Rebuilds the tab titles from the adapter now that it holds the new
							// list.
							pageIndicator.notifyDataSetChanged();
						}
					}
				});
	}

}
