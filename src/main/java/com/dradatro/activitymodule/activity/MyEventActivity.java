/*
 * Shows a two-row menu that opens the apply list or the collect list, and fills the rows with
 * counts fetched from the server. initView builds the fixed rows and the adapter, and initData
 * wires the back button and row clicks. onCreate then starts one getMyEvent request, whose after
 * callback hands the apply and collect counts to the adapter. The counts are fetched only in
 * onCreate, so returning from either list does not request them again.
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.dradatro.activitymodule.AsyncTask.MyAsyncTask;
import com.dradatro.activitymodule.AsyncTask.RemoteImpl;
import com.dradatro.activitymodule.adapter.MyEventAdapter;
import com.dradatro.activitymodule.beans.MyEvent;
import com.dradatro.activitymodule.beans.MyEventItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动页面
 */
@SuppressLint("ShowToast")
public class MyEventActivity extends Activity {
	protected static final String TAG = MyEventActivity.class.getSimpleName();
	private ImageButton imgbtn_back;
	private TextView tv_title;
	private ListView lv_myevent;
	private MyEventAdapter myEventAdapter;
	private List<MyEventItem> datas;
	/**
	 * Kept so onDestroy can cancel the counts request.
	 */
	private MyAsyncTask<Void, Void, MyEvent> myAsyncTask;
	// 产品ID
	private String product_id = "XN01_MYTV_HMY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("----------------------------------------------------0");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myevent_page);
		System.out.println("----------------------------------------------------1");
		initView();
		System.out.println("----------------------------------------------------2");
		initData();
		// 加载数据
		LoadMyEventData();
	}

	private void LoadMyEventData() {
		myAsyncTask = new MyAsyncTask<Void, Void, MyEvent>(
				MyEventActivity.this) {

			@Override
			public MyEvent before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getMyEvent(product_id);
			}

			@Override
			public void after(MyEvent result) {
				if (result != null) {
					String code = result.getCode();
					// A code other than "0000" shows the response's message, but the counts are
					// still passed to the adapter either way.
					if ("0000".equals(code)) {

					} else {
						Toast.makeText(MyEventActivity.this,
								result.getMessage(), Toast.LENGTH_SHORT).show();
					}
					String applyCount = result.getApply_count();
					String collectCount = result.getCollect_count();
					Log.d(TAG, "applyCount:" + applyCount + ",collectCount:"
							+ collectCount);
					myEventAdapter.setCount(applyCount, collectCount);
				} else {
					Toast.makeText(MyEventActivity.this, "服务器异常，请稍后再试！",
							Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void exception() {

			}

		};
		myAsyncTask.execute();
	}

	private void initData() {
		imgbtn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyEventActivity.this.finish();
			}
		});

		lv_myevent.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.d(TAG, "position:" + position);
				// Positions follow the order built in initMyEventData: row 0 opens MyApplyActivity
				// and row 1 opens MyCollectActivity. Any other position does nothing.
				switch (position) {
				case 0:
					Intent it = new Intent(MyEventActivity.this,
							MyApplyActivity.class);
					startActivity(it);
					break;
				case 1:
					Intent it1 = new Intent(MyEventActivity.this,
							MyCollectActivity.class);
					startActivity(it1);
					break;
				}
			}
		});
	}

	private void initView() {
		imgbtn_back = (ImageButton) findViewById(R.id.imgbtn_back);
		tv_title = (TextView) findViewById(com.dradatro.hzb.yunyingplay.R.id.tv_title);
		tv_title.setText("我的活动");

		lv_myevent = (ListView) findViewById(R.id.lv_myevent);
		// This must run before the adapter is built, because it creates the datas list the adapter
		// receives; without it the adapter would get null.
		initMyEventData();
		myEventAdapter = new MyEventAdapter(this, datas);
		lv_myevent.setAdapter(myEventAdapter);
	}

	private void initMyEventData() {
		datas = new ArrayList<MyEventItem>();
		{
			MyEventItem myevent = new MyEventItem();
			// The ids 0 and 1 equal the rows' positions, which are what the click listener
			// switches on.
			myevent.setId(0);
			myevent.setName("我的报名");
			datas.add(myevent);
		}
		{
			MyEventItem myevent = new MyEventItem();
			myevent.setId(1);
			myevent.setName("我的收藏");
			datas.add(myevent);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only a running request is cancelled; a pending or finished one is left as it is.
		if (myAsyncTask != null && myAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			myAsyncTask.cancel(true);
			myAsyncTask = null;
		}
	}
}
