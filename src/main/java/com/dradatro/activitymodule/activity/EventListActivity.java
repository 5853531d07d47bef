/*
 * Shows a paged event list in a pull-to-refresh XListView. Refresh resets to page 1 and load-more
 * raises pageNum, and each request goes through MyAsyncTask to RemoteImpl. A response with code
 * "0" stops the matching indicator, gives the adapter its base URLs, and passes the items with
 * their page number to notifyDatas. An empty page turns off further loading. A failed load-more
 * rolls pageNum back so the next attempt asks for the same page.
 */
package com.dradatro.activitymodule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.dradatro.activitymodule.AsyncTask.MyAsyncTask;
import com.dradatro.activitymodule.AsyncTask.RemoteImpl;
import com.dradatro.activitymodule.adapter.EventAdapter;
import com.dradatro.activitymodule.beans.EventItem;
import com.dradatro.activitymodule.beans.Events;
import com.dradatro.activitymodule.waterfall.bitmaputil.ImageFetcher;
import com.dradatro.activitymodule.widget.refresh.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 *@use : 活动列表界面
 */
@SuppressLint("ShowToast")
public class EventListActivity extends Activity implements XListView.IXListViewListener {

	protected static final String TAG = EventListActivity.class.getSimpleName();

	private TextView tv_title;// 标题
	/**
	 * Product id sent with every list request.
	 */
	private String product_id = "XN01_MYTV_HMY";
	private ImageButton imgbtn_back;// 返回

	private XListView xlv_event;// 列表
	private EventAdapter eventAdapter;
	/**
	 * Page last requested; onLoadMore raises it before the call, and a failed load-more lowers it
	 * again.
	 */
	private int pageNum = 1;// 默认第一页

	private MyAsyncTask<Void, Void, Events> myAsyncTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.eventlist_page);
		initView();
		loadEventData(1);
	}

	/**
	 * 获取活动列表数据
	 * 
	 * @param pageNumber
	 */
	private void loadEventData(final int pageNumber) {
		Log.d(TAG, "pageNum:" + pageNumber);
		// before performs the remote call and its result goes to after; exception is the failure
		// path.
		myAsyncTask = new MyAsyncTask<Void, Void, Events>(this) {
			@Override
			public Events before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getEventList(product_id,
						pageNumber);
			}

			@Override
			public void after(Events result) {
				if (result != null) {
					// Only code "0" is treated as success; any other code shows the server's
					// message.
					if ("0".equals(result.getCode())) {
						// Page 1 comes from a refresh, so it stops the refresh indicator; other
						// pages stop the load-more indicator.
						if (pageNumber == 1) {
							xlv_event.stopRefresh();
						} else {
							xlv_event.stopLoadMore();
						}
						String activeUrl = result.getActive_url();
						String imgUrl = result.getImg_url();
						eventAdapter.setUrl(activeUrl, imgUrl);
						List<EventItem> events = result.getList();
						// A null list is replaced by an empty one so the size check and the
						// adapter never see null.
						if (events == null) {
							events = new ArrayList<EventItem>();
						}
						Log.d(TAG, "events:" + events);
						// For example, if page 3 returns no items, pull-up loading is turned off.
						if(events.size()==0){
							xlv_event.setPullLoadEnable(false);
						}
						xlv_event.setVisibility(View.VISIBLE);
						eventAdapter.notifyDatas(events, pageNumber);
					} else {
						Toast.makeText(EventListActivity.this, result.getMessage(),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					showShortToastMessage("服务器异常，请稍后再试！");
				}
			}

			@Override
			public void exception() {
				showShortToastMessage("服务器异常，请稍后再试！");
				if (pageNumber == 1) {
					xlv_event.stopRefresh();
				} else {
					xlv_event.stopLoadMore();
					// For example, if page 3 fails, pageNum goes back to 2, so the next load-more
					// asks for page 3 again.
					pageNum = pageNumber - 1;
				}
			}
		};
		myAsyncTask.execute();

	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		imgbtn_back = (ImageButton) findViewById(R.id.imgbtn_back);
		imgbtn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tv_title = (TextView) findViewById(com.dradatro.hzb.yunyingplay.R.id.tv_title);
		tv_title.setText("活动列表");
		xlv_event = (XListView) findViewById(R.id.xlv_event);
		xlv_event.setPullLoadEnable(true);
		xlv_event.setXListViewListener(this);
		// Kept hidden until the first successful response makes it visible.
		xlv_event.setVisibility(View.GONE);
		ImageFetcher imageFetcher = new ImageFetcher(this, 240);
		imageFetcher.setLoadingImage(R.drawable.no_pic_bg);
		eventAdapter = new EventAdapter(this, imageFetcher);
		xlv_event.setAdapter(eventAdapter);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the request only while it is running.
		if (myAsyncTask != null
				&& myAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			myAsyncTask.cancel(true);
			myAsyncTask = null;
		}
	}

	@Override
	public void onRefresh() {// 下拉刷新
		// Refresh always requests page 1 again.
		pageNum = 1;
		loadEventData(pageNum);
	}

	@Override
	public void onLoadMore() {// 上拉加载
		pageNum++;
		loadEventData(pageNum);
	}
}
