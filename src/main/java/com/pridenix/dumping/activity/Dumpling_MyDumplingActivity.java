/*
 * Shows the current user's dumpling summary. On creation it sets the layout, inflates a scroll
 * child into the refresh view, binds the counters and clickable rows inside it, and fetches the
 * summary for the global user id through an async task. Each load outcome shows exactly one of
 * four panels (data, no data, or one of two error panels) and hides the other three. Click
 * handling in onAntiViolence shares, opens wallet screens, or passes amounts on to the make-cash
 * list. The fetched summary is kept in myDumpling, which both the loader and the click handler
 * use.
 */
package com.pridenix.dumping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridenix.dumping.R;
import com.pridenix.dumping.api.Dumpling_RemoteImpl;
import com.pridenix.dumping.base.Dumpling_NetWorkUtil;
import com.pridenix.dumping.base.Dumpling_ShareAbstractActivity;
import com.pridenix.dumping.base.Dumpling_SinoAsyncTask;
import com.pridenix.dumping.base.Dumpling_SinoConfig;
import com.pridenix.dumping.base.Dumpling_SinoConstans;
import com.pridenix.dumping.bean.Dumpling_ShareInfoResultList;
import com.pridenix.dumping.bean.myDumpling.Dumpling_MyDumplingBean;
import com.pridenix.dumping.util.Dumpling_HttpMethodSet;
import com.pridenix.dumping.view.Dumpling_RefreshScrollView;
import com.pridenix.wallet.activity.W_BalanceDetailActivity;
import com.pridenix.wallet.activity.W_CouponActivity;

/**
 * 我的饺子页面
 */
public class Dumpling_MyDumplingActivity extends Dumpling_ShareAbstractActivity {
	/**
	 * These three panels and hasNetworkConnectedView are toggled together, so one is visible after
	 * each load.
	 */
	private View					hasDataView;
	private View					noDataView;
	private View					loadDataErrorView;
	/**
	 * 网络连接正常时显示的视图
	 */
	private View					hasNetworkConnectedView;
	private TextView				tvDumplingNums;						// 饺子数
	private TextView				tvCash;								// 现金
	private TextView				tvCardNum;							// 话费券
	private TextView				tvCouponNum;						// 优惠券
	private TextView				tvTicketNum;						// 爵豆券
	private TextView				tvMakeDumplingNums;					// 包饺子
	private TextView				tvCash2;							// 饺子现金
	private TextView				tvCardNum2;							// 饺子话费
	private Button					btnShowOff;		// 晒一下
	/**
	 * Set only by a load whose result and resultList are both non-null. The make-cash row click
	 * reads its amounts from here.
	 */
	private Dumpling_MyDumplingBean.MyDumpling				myDumpling;
	/** 刷新控件 从上往下刷新:顶部刷新 */
	private Dumpling_RefreshScrollView				sv_refresh_view;
	/** ScrollView的子容器 */
	private LinearLayout			ll_scrollview_child;
	/** 标识刷新是否完成 */
	private boolean					isRefreshed	= true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View share = (View) getView(R.id.title_right_btn_share);
		hideView(mTemplateRightText, mTemplateRightImg, share);
		mTemplateTitleText.setText("我的饺子");
		mTemplateLayout.setBackgroundColor(getResources().getColor(R.color.dumpling_red3));
		// Set before init, because init looks up every view by id in this layout.
		setContentView(R.layout.dumpling_activity_my_dumpling);
		init();
	}

	/**
	 * initScrollView must run before initView, since initView finds the counters inside the
	 * inflated ll_scrollview_child.
	 */
	private void init() {
		initScrollView();
		initView();
		initData();
	}

	/** 初始化ScrollView */
	private void initScrollView() {
		sv_refresh_view = (Dumpling_RefreshScrollView) findViewById(R.id.sv_refresh_view);
		// Inflated with no parent, then added to the refresh view at index 1.
		ll_scrollview_child = (LinearLayout) View.inflate(this, R.layout.dumpling_view_scrollview_child, null);
		sv_refresh_view.addChild(ll_scrollview_child, 1);
		// isRefreshEnable always returns false, so this listener is never attached and isRefreshed
		// stays true.
		if (isRefreshEnable()) {
			sv_refresh_view.setonRefreshListener(new Dumpling_RefreshScrollView.OnRefreshListener() {

				@Override
				public void onRefresh() {
					isRefreshed = false;
					initData();
				}
			});
		}
	}

	private void initView() {
		hasDataView = findViewById(R.id.id_exist_fragment);
		noDataView = findViewById(R.id.id_no_fragment);
		loadDataErrorView = findViewById(R.id.id_load_data_errorview);
		hasNetworkConnectedView = findViewById(R.id.id_network_has_connected);
		tvDumplingNums = (TextView) ll_scrollview_child.findViewById(R.id.tv_dumpling_nums);
		tvCash = (TextView) ll_scrollview_child.findViewById(R.id.tv_cash_num);
		tvCardNum = (TextView) ll_scrollview_child.findViewById(R.id.tv_card_num);
		tvCouponNum = (TextView) ll_scrollview_child.findViewById(R.id.tv_coupon_num);
		tvTicketNum = (TextView) ll_scrollview_child.findViewById(R.id.tv_ticket_num);
		tvMakeDumplingNums = (TextView) ll_scrollview_child.findViewById(R.id.tv_make_dumpling_nums);
		tvCash2 = (TextView) ll_scrollview_child.findViewById(R.id.tv_cash_num2);
		tvCardNum2 = (TextView) ll_scrollview_child.findViewById(R.id.tv_card_num2);

		LinearLayout ll_my_fixup_cash_dumpling = (LinearLayout) ll_scrollview_child
				.findViewById(R.id.ll_my_fixup_cash_dumpling);
		LinearLayout ll_my_fixup_card_dumpling = (LinearLayout) ll_scrollview_child
				.findViewById(R.id.ll_my_fixup_card_dumpling);
		LinearLayout ll_my_fixup_coupon_dumpling = (LinearLayout) ll_scrollview_child
				.findViewById(R.id.ll_my_fixup_coupon_dumpling);
		LinearLayout ll_my_make_cash_dumpling = (LinearLayout) ll_scrollview_child
				.findViewById(R.id.ll_my_make_cash_dumpling);
		LinearLayout ll_my_make_card_dumpling = (LinearLayout) ll_scrollview_child
				.findViewById(R.id.ll_my_make_card_dumpling);

		btnShowOff = (Button) ll_scrollview_child.findViewById(R.id.btn_show_off);
		btnShowOff.setOnClickListener(this);

		// Tapping either error panel retries the whole load.
		loadDataErrorView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initData();
			}
		});
		hasNetworkConnectedView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initData();
			}
		});

		// These rows and the show-off button use the activity as their listener, and each id has a
		// branch in onAntiViolence.
		ll_my_fixup_cash_dumpling.setOnClickListener(this);
		ll_my_fixup_card_dumpling.setOnClickListener(this);
		ll_my_fixup_coupon_dumpling.setOnClickListener(this);
		ll_my_make_cash_dumpling.setOnClickListener(this);
		ll_my_make_card_dumpling.setOnClickListener(this);
	}

	private boolean isRefreshEnable() {
		return false;
	}

	private void initData() {
		queryMydumpling();
	}

	/**
	 * 我的爵豆饺
	 */
	private void queryMydumpling() {
		// before() runs the remote query for the global user id. after() receives its return
		// value, and exception() handles a failure.
		new Dumpling_SinoAsyncTask<Object, Void, Dumpling_MyDumplingBean>(this, false, true) {

			@Override
			public Dumpling_MyDumplingBean before(Object... params) throws Exception {
				return Dumpling_RemoteImpl.getInstance().queryMydumpling(Dumpling_SinoConstans.USER_ID);
			}

			@Override
			public void after(Dumpling_MyDumplingBean data) {
				// 下拉刷新完成
				if (!isRefreshed) { // 未完成
					onRefreshFinish();
				}
				if (data != null && data.resultList != null) {
					myDumpling = data.resultList;
					// Both counts must be zero or less for the empty panel. For example, count 0
					// with putDumpNumber 3 still shows the data panel.
					if (myDumpling.putDumpNumber <= 0 && myDumpling.count <= 0) {
						hideViewForGone(hasDataView, loadDataErrorView, hasNetworkConnectedView);
						showView(noDataView);
					} else {
						showView(hasDataView);
						hideViewForGone(noDataView, loadDataErrorView, hasNetworkConnectedView);
						// 设置晒一下内容
						Dumpling_HttpMethodSet.getShareContent(Dumpling_MyDumplingActivity.this, "10003", "", "", "", String.valueOf(myDumpling.price));
						// 有数据
						tvDumplingNums.setText(myDumpling.count + "");
						tvMakeDumplingNums.setText(myDumpling.putDumpNumber + "");
						tvCash.setText(myDumpling.price + "");
						tvCardNum.setText(myDumpling.cardNumber + "");
						tvCouponNum.setText(myDumpling.couponNumber + "");
						tvCash2.setText(myDumpling.putMoney + "");
						tvCardNum2.setText(myDumpling.putCardNumber + "");
					}
				} else {
					// A null result or a null resultList is handled the same way as an exception.
					onLoadDataError();
				}
			}

			@Override
			public void exception() {
				onLoadDataError();
			}
		}.execute();
	}

	/** 异常时的处理 */
	private void onLoadDataError() {
		// A true result from getNetWork shows hasNetworkConnectedView, and a false one shows
		// loadDataErrorView.
		if (Dumpling_NetWorkUtil.getNetWork(this)) {
			hideViewForGone(hasDataView, noDataView, loadDataErrorView);
			showView(hasNetworkConnectedView);
		} else {
			hideViewForGone(hasDataView, noDataView, hasNetworkConnectedView);
			showView(loadDataErrorView);
		}
	}

	/** 下拉刷新完成后操作 */
	private void onRefreshFinish() {
		sv_refresh_view.onRefreshComplete();
		// Reset so the next load does not complete a refresh again.
		isRefreshed = true;
	}

	@Override
	public void onAntiViolence(View v) {
		if (v.getId() == R.id.btn_show_off) {
			// When sStrutShare is null, the click does nothing.
			if (Dumpling_SinoConfig.sStrutShare != null) {
				Dumpling_HttpMethodSet.markShare(Dumpling_MyDumplingActivity.this, Dumpling_SinoConstans.USER_ID);
				Dumpling_ShareInfoResultList result = Dumpling_SinoConfig.sStrutShare.getResultList();
				// A fixed productCode query parameter is appended to the share URL.
				setShare(result.getContent(), result.getTitle(), null, result.getUrl() + "?productCode="
						+ "XN01_MYTV_HMY", 0, result.getPicurl());
			}
		} else if (v.getId() == R.id.ll_my_fixup_cash_dumpling) {
			// 饺子现金
			try {
				// Any exception from navigation is printed and swallowed, so the screen stays
				// open.
				goIntent(W_BalanceDetailActivity.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v.getId() == R.id.ll_my_fixup_card_dumpling) {
			// 饺子话费券
			showToast("敬请期待");
		} else if (v.getId() == R.id.ll_my_fixup_coupon_dumpling) {
			// 饺子优惠券
			Intent intent = new Intent();
			// Explicit intent to the coupon screen, sent with no extras.
			intent.setClass(this, W_CouponActivity.class);
			this.startActivity(intent);
		} else if (v.getId() == R.id.ll_my_make_cash_dumpling) {
			// 包饺子现金
			Bundle bundle = new Bundle();
			// The receiving list must read these same keys. putMoneyNumber is passed on but not
			// shown on this screen.
			bundle.putDouble("putMoney", myDumpling.putMoney);
			bundle.putInt("putMoneyNumber", myDumpling.putMoneyNumber);
			goIntent(Dumpling_MakeCashDumplingListActivity.class, bundle);
		} else if (v.getId() == R.id.ll_my_make_card_dumpling) {
			// 包饺子话费券
			showToast("敬请期待");
		}
	}
}
