/*
 * Shows the user's applied events in a pull-to-refresh XListView, fetched page by page through
 * RemoteImpl.getApplyList with a fixed product ID. onResume and onRefresh reset pageNum to 1, and
 * onLoadMore increments it. Each of these calls loadMyEventData, which starts a MyAsyncTask whose
 * after callback stops the matching list indicator, passes the response's URL prefixes and items
 * to the ApplyEventAdapter, and shows the empty-state layout when needed. The list stays hidden
 * until the first response arrives, and onDestroy cancels the latest task if it is still running.
 */
package com.dradatro.activitymodule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.HomeActivity;
import com.dradatro.activitymodule.AsyncTask.MyAsyncTask;
import com.dradatro.activitymodule.AsyncTask.RemoteImpl;
import com.dradatro.activitymodule.adapter.ApplyEventAdapter;
import com.dradatro.activitymodule.beans.ApplyEventItem;
import com.dradatro.activitymodule.beans.ApplyEvents;
import com.dradatro.activitymodule.waterfall.bitmaputil.ImageFetcher;
import com.dradatro.activitymodule.widget.refresh.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报名页面
 */
@SuppressLint("ShowToast")
public class MyApplyActivity extends Activity implements XListView.IXListViewListener {
	protected static final String TAG = MyApplyActivity.class.getSimpleName();
	private ImageButton imgbtn_back;
	private TextView tv_title;
	private RelativeLayout rlayout_no_data;
	private Button btn_no_data;
	private XListView xlv_myapply;
	private ApplyEventAdapter myEventAdapter;
	/**
	 * Holds only the most recent load task, since each load replaces it, so onDestroy can cancel
	 * at most that one.
	 */
	private MyAsyncTask<Void, Void, ApplyEvents> myAsyncTask;
	// 产品ID
	private String product_id = "XN01_MYTV_HMY";
	// 页数
	private int pageNum = 1;
	// 数据列表
	private List<ApplyEventItem> datas = new ArrayList<ApplyEventItem>();
	private ImageFetcher imageFetcher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myapply_page);
		initView();
		initData();
	}

	/**
	 * The pageNum parameter is fixed when the request starts and shadows the field, so the
	 * callbacks act on the page that was asked for even if the field has moved on since.
	 */
	private void loadMyEventData(final int pageNum) {
		myAsyncTask = new MyAsyncTask<Void, Void, ApplyEvents>(
				MyApplyActivity.this) {

			@Override
			public ApplyEvents before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getApplyList(product_id,
						pageNum);
			}

			@Override
			public void after(ApplyEvents result) {
				if (result != null) {
					String code = result.getCode();
					if ("0000".equals(code)) {

					}

					// Page 1 comes from onResume or a pull-down refresh, so the header is stopped;
					// any higher page comes from onLoadMore, so the footer is stopped.
					if (pageNum == 1) {
						xlv_myapply.stopRefresh();
					} else {
						xlv_myapply.stopLoadMore();
					}
					String active_url = result.getActive_url();
					String img_url = result.getImg_url();
					myEventAdapter.setUrl(active_url, img_url);

					// A response with no list is treated as an empty list.
					List<ApplyEventItem> applyevents = result.getList();
					if (applyevents == null) {
						applyevents = new ArrayList<ApplyEventItem>();
					}
					Log.d(TAG, "applyevents:" + applyevents);
					// An empty page turns off further load-more, and only an empty first page also
					// shows the no-data layout.
					if (applyevents.size() == 0) {
						xlv_myapply.setPullLoadEnable(false);
						if (pageNum == 1) {
							rlayout_no_data.setVisibility(View.VISIBLE);
						}
					}

					// The list is made visible whether or not any items arrived.
					xlv_myapply.setVisibility(View.VISIBLE);
					myEventAdapter.notifyDatas(applyevents);

				} else {
					Toast.makeText(MyApplyActivity.this, "服务器异常，请稍后再试！",
							Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void exception() {
				Toast.makeText(MyApplyActivity.this, "服务器异常，请稍后再试！",
						Toast.LENGTH_SHORT).show();
				if (pageNum == 1) {
					xlv_myapply.stopRefresh();
				} else {
					xlv_myapply.stopLoadMore();
					// Roll back only if the field still holds this request's page. For example, a
					// load of page 3 fails while pageNum is 3, so pageNum drops to 2 and the next
					// load-more asks for page 3 again. If a refresh had already reset pageNum to
					// 1, it stays 1.
					if (MyApplyActivity.this.pageNum == pageNum) {
						MyApplyActivity.this.pageNum = pageNum - 1;
					}
				}
			}

		};
		myAsyncTask.execute();
	}

	/**
	 * Builds three fixed items with distinct ids and apply_status values "2", "1" and "0", without
	 * any network call.
	 */
	public List<ApplyEventItem> createTestData() {
		List<ApplyEventItem> applyevents = new ArrayList<ApplyEventItem>();
		{
			ApplyEventItem applyevent = new ApplyEventItem();
			applyevent.setId("434");
			applyevent.setName("王明仅展示类型1");
			applyevent.setList_url("active_img/2015/07/23/detail_20150723141758_633.png");
			applyevent.setApply_status("2");
			applyevents.add(applyevent);
		}

		{
			ApplyEventItem applyevent = new ApplyEventItem();
			applyevent.setId("367");
			applyevent.setName("展示2");
			applyevent.setList_url("active_img/2015/07/21/detail_20150721154758_557.jpg");
			applyevent.setApply_status("1");
			applyevents.add(applyevent);
		}

		{
			ApplyEventItem applyevent = new ApplyEventItem();
			applyevent.setId("361");
			applyevent.setName("王明888888");
			applyevent.setList_url("active_img/2015/07/21/detail_20150721150724_778.png");
			applyevent.setApply_status("0");
			applyevents.add(applyevent);
		}

		return applyevents;
	}

	private void initData() {
		imgbtn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyApplyActivity.this.finish();
			}
		});

		xlv_myapply.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.d(TAG, "position:" + position);
			}
		});

		btn_no_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(MyApplyActivity.this, HomeActivity.class);
				// Opens HomeActivity with the value 3 under the "pos" extra.
				it.putExtra("pos", 3);
				startActivity(it);
			}
		});
	}

	private void initView() {
		imgbtn_back = (ImageButton) findViewById(R.id.imgbtn_back);
		tv_title = (TextView) findViewById(com.dradatro.hzb.yunyingplay.R.id.tv_title);
		tv_title.setText("我报名的");

		rlayout_no_data = (RelativeLayout) findViewById(R.id.rlayout_no_data);
		btn_no_data = (Button) findViewById(R.id.btn_no_data);
		xlv_myapply = (XListView) findViewById(R.id.xlv_myapply);
		xlv_myapply.setPullLoadEnable(true);
		xlv_myapply.setXListViewListener(this);
		// Hidden until after first shows it, so no empty list is seen before the first response.
		xlv_myapply.setVisibility(View.GONE);

		imageFetcher = new ImageFetcher(this, 240);
		// datas is still empty here; rows reach the adapter only through notifyDatas.
		myEventAdapter = new ApplyEventAdapter(this, datas, imageFetcher);
		xlv_myapply.setAdapter(myEventAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		rlayout_no_data.setVisibility(View.GONE);
		// Every return to the foreground, including the one right after onCreate, hides the
		// empty-state layout and reloads from page 1.
		pageNum = 1;
		loadMyEventData(pageNum);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only a running task is cancelled; one that is still pending or already finished is left
		// as it is.
		if (myAsyncTask != null
				&& myAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			myAsyncTask.cancel(true);
			myAsyncTask = null;
		}
	}

	@Override
	public void onRefresh() {
		pageNum = 1;
		loadMyEventData(pageNum);
	}

	@Override
	public void onLoadMore() {
		Log.d(TAG, "onLoadMore:" + pageNum);
		// The page number goes up before the request and is rolled back if that request throws.
		pageNum = pageNum + 1;
		loadMyEventData(pageNum);
	}
}
