/*
 * Shows the user's coupons in a pull-to-refresh list, fetched in one request on creation and again
 * on each header refresh. isOutDate, false here, decides which set is fetched, the title, and
 * whether the expired-coupons link shows. Tapping a coupon opens the detail screen, with that
 * coupon's fields passed in a Bundle.
 */
package com.pridenix.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.adapter.W_CouponAdapter;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.entity.W_CouponListEntity;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.view.pulltorefresh.WPullToRefreshView;

import java.util.List;

/**
 * 我的优惠券（未使用和已使用的），下拉刷新；点一张看详情，最后一行可去已过期的优惠券
 */
public class W_CouponActivity extends W_ShareAbstractActivity implements WPullToRefreshView.OnHeaderRefreshListener,
		AdapterView.OnItemClickListener {

	private WPullToRefreshView coupon_pulltorefresh;
	private W_CouponAdapter adapter;
	private List<W_CouponListEntity.CouponList> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_coupon_layout);
		mTemplateTitleText.setText(isOutDate() ? "已过期优惠券" : "优惠券");
		coupon_pulltorefresh = (WPullToRefreshView) findViewById(R.id.coupon_pulltorefresh);
		coupon_pulltorefresh.setOnHeaderRefreshListener(this);
		adapter = new W_CouponAdapter(this);
		ListView coupon_listview = (ListView) findViewById(R.id.coupon_listview);
		coupon_listview.setAdapter(adapter);
		coupon_listview.setOnItemClickListener(this);
		// The activity handles this link's click, and onClick opens W_OutDateCouponActivity.
		findViewById(R.id.wallet_nodata_coupon_outdate_txt).setOnClickListener(this);
		getData();
	}

	/** 已过期优惠券页为 true */
	protected boolean isOutDate() {
		// This is read in onCreate and again in each reply handler, so an override should return a
		// constant.
		return false;
	}

	@Override
	public void onHeaderRefresh(WPullToRefreshView view) {
		getData();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.wallet_nodata_coupon_outdate_txt) {
			goIntent(W_OutDateCouponActivity.class);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the same list that was last given to the adapter, so rows and entries
		// line up.
		W_CouponListEntity.CouponList coupon = list.get(position);
		Bundle bundle = new Bundle();
		bundle.putInt("COUPON_CLAIM_ID", coupon.getCOUPON_CLAIM_ID());
		bundle.putString("COUPON_NAME", coupon.getCOUPON_NAME());
		bundle.putString("THIRD_PARTY_NAME", coupon.getTHIRD_PARTY_NAME());
		bundle.putInt("USE_STATE", coupon.getUSE_STATE());
		bundle.putString("COUPON_TYPE", coupon.getCOUPON_TYPE());
		goIntent(W_CouponDetailActivity.class, bundle);
	}

	private void getData() {
		new MyAsyncTask<W_CouponListEntity>(true, this, true) {
			@Override
			public W_CouponListEntity before(Void... params) throws Exception {
				// The same isOutDate flag goes with the request.
				return RemoteImpl.getInstance().getCouponList(W_CouponActivity.this, isOutDate());
			}

			@Override
			public void after(W_CouponListEntity result) {
				coupon_pulltorefresh.onHeaderRefreshComplete();
				// On failure the old list stays on screen and only a toast shows the server
				// message.
				if (!result.getCode().equals(SinoConstans.RESULT_OK)) {
					showToast(result.getMsg());
					return;
				}
				// Each success replaces the whole list; there is no paging here.
				list = result.getList();
				adapter.setListData(list);
				// The no-data layout shows only when the reply holds no coupons.
				findViewById(R.id.wallet_nodata_coupon_layout).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
				// The expired link is visible whenever isOutDate is false, whether or not the list
				// is empty.
				findViewById(R.id.wallet_nodata_coupon_outdate_txt).setVisibility(isOutDate() ? View.GONE : View.VISIBLE);
			}

			@Override
			public void exception() {
				coupon_pulltorefresh.onHeaderRefreshComplete();
			}
		}.execute();
	}
}
