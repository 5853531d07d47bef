/*
 * Shows the user's collected events in a pull-to-refresh XListView and lets the user delete a
 * selection of them. Pages are fetched through RemoteImpl.getCollectList. onCreate, onResume and
 * onRefresh request page 1, and onLoadMore requests the next page. The after callback stops the
 * matching indicator, sets the adapter's URL prefixes and items, and shows the no-data layout when
 * the first page is empty. The adapter reports ids through its delete listener, which opens a
 * confirmation dialog; confirming calls deleteCollectList and then reloads page 1 on any non-null
 * response.
 */
package com.dradatro.activitymodule.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.HomeActivity;
import com.dradatro.activitymodule.AsyncTask.MyAsyncTask;
import com.dradatro.activitymodule.AsyncTask.RemoteImpl;
import com.dradatro.activitymodule.adapter.CollectEventAdapter;
import com.dradatro.activitymodule.beans.BaseVo;
import com.dradatro.activitymodule.beans.CollectEventItem;
import com.dradatro.activitymodule.beans.CollectEvents;
import com.dradatro.activitymodule.waterfall.bitmaputil.ImageFetcher;
import com.dradatro.activitymodule.widget.refresh.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏页面
 */
@SuppressLint("ShowToast")
public class MyCollectActivity extends Activity implements
		XListView.IXListViewListener {
	protected static final String TAG = MyCollectActivity.class.getSimpleName();
	private ImageButton imgbtn_back;
	private TextView tv_title;
	private RelativeLayout rlayout_no_data;
	private TextView tv_no_data;
	private Button btn_no_data;
	private XListView xlv_mycollect;
	private CollectEventAdapter adapter;
	/**
	 * The load and delete tasks are kept in separate fields so onDestroy can cancel each one; a
	 * new load or delete replaces the older reference.
	 */
	private MyAsyncTask<Void, Void, CollectEvents> myAsyncTask;
	private MyAsyncTask<Void, Void, BaseVo> deleteAsyncTask;
	// 产品ID
	private String product_id = "XN01_MYTV_HMY";
	// 页数
	private int pageNum = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mycollect_page);
		initView();
		initData();
		// 加载数据
		loadMyCollectData(pageNum);
	}

	/**
	 * The pageNum parameter is captured for this request and shadows the field, so the callbacks
	 * decide between header and footer by the page that was asked for.
	 */
	private void loadMyCollectData(final int pageNum) {
		myAsyncTask = new MyAsyncTask<Void, Void, CollectEvents>(
				MyCollectActivity.this) {

			@Override
			public CollectEvents before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getCollectList(product_id,
						pageNum);
			}

			@Override
			public void after(CollectEvents result) {
				if (result != null) {
					String code = result.getCode();
					if ("0000".equals(code)) {

					}

					if (pageNum == 1) {
						xlv_mycollect.stopRefresh();
					} else {
						xlv_mycollect.stopLoadMore();
					}

					String active_url = result.getActive_url();
					String img_url = result.getImg_url();

					// A response with no list is treated as an empty list.
					List<CollectEventItem> collectevents = result.getList();
					if (collectevents == null) {
						collectevents = new ArrayList<CollectEventItem>();
					}
					Log.d(TAG, "collectevents:" + collectevents);
					// An empty page disables further load-more, and the no-data layout appears
					// only when page 1 is empty.
					if (collectevents.size() == 0) {
						xlv_mycollect.setPullLoadEnable(false);
						if (pageNum == 1) {

							rlayout_no_data.setVisibility(View.VISIBLE);
						}
					}

					xlv_mycollect.setVisibility(View.VISIBLE);

					// The URL prefixes are set before the items are handed over, so the rows are
					// bound with the current prefixes. An empty later page keeps the rows.
					adapter.setUrl(active_url, img_url);
					// For example, if page 2 returns zero items, the condition is false and the
					// adapter is not called. An empty page 1 is still passed, so the adapter
					// receives the empty list.
					if (collectevents.size() > 0 || pageNum == 1) {
						adapter.notifyDatas(collectevents);
					}

				} else {
					showShortToastMessage("服务器异常，请稍后再试！");
					// A null response still ends the header or footer started by the pull, as the
					// success path does.
					if (pageNum == 1) {
						xlv_mycollect.stopRefresh();
					} else {
						xlv_mycollect.stopLoadMore();
					}
				}
			}

			@Override
			public void exception() {
				// pageNum is not rolled back here, so after a failed load-more the next one skips
				// ahead. For example, if page 2 fails, pageNum stays 2, and the next pull asks for
				// page 3.
				showShortToastMessage("服务器异常，请稍后再试！");
				if (pageNum == 1) {
					xlv_mycollect.stopRefresh();
				} else {
					xlv_mycollect.stopLoadMore();
				}
			}

		};
		myAsyncTask.execute();
	}

	private void showShortToastMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Builds two fixed items with ids, names, image paths and end times given as numeric strings,
	 * without any network call.
	 */
	public List<CollectEventItem> createTestData() {
		List<CollectEventItem> collectevents = new ArrayList<CollectEventItem>();
		{
			CollectEventItem collectevent = new CollectEventItem();
			collectevent.setId("434");
			collectevent.setName("王明仅展示类型1");
			collectevent.setList_url("active_img/2015/07/23/detail_20150723141758_633.png");
			collectevent.setEnd_time("1437580800");
			collectevents.add(collectevent);
		}

		{
			CollectEventItem collectevent = new CollectEventItem();
			collectevent.setId("367");
			collectevent.setName("展示2");
			collectevent.setList_url("active_img/2015/07/21/detail_20150721154758_557.jpg");
			collectevent.setEnd_time("1438334950");
			collectevents.add(collectevent);
		}

		return collectevents;
	}

	private void initData() {

		tv_no_data.setText(getResources().getString(R.string.no_collect));
		imgbtn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyCollectActivity.this.finish();
			}
		});

		// The adapter calls doMyThings with a list of ids, and nothing is sent to the server until
		// the user confirms in the dialog.
		adapter.setDeleteEventListener(new CollectEventAdapter.DeleteEventListener() {

			@Override
			public void doMyThings(List<String> idList) {
				Log.d(TAG, "doMyThings idList:" + idList);
				// 弹出提示对话框
				OkOrCancelDialog(idList);
			}
		});

		btn_no_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(MyCollectActivity.this,
						HomeActivity.class);
				it.putExtra("pos", 3);
				startActivity(it);
			}
		});
	}

	/**
	 * Only the positive button starts the delete, passing on the same idList captured here.
	 */
	private void OkOrCancelDialog(final List<String> idList) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(MyCollectActivity.this);
		builder.setTitle("你确定要删除选中的活动？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 删除活动
				deleteMyCollectData(idList);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				builder.create().dismiss();
			}
		});
		builder.create().show();
	}

	private void deleteMyCollectData(final List<String> idList) {
		// An empty list shows a prompt and sends no request.
		if (idList != null && idList.size() < 1) {
			showShortToastMessage("请选中后在执行！");
			return;
		}
		deleteAsyncTask = new MyAsyncTask<Void, Void, BaseVo>(
				MyCollectActivity.this) {

			@Override
			public BaseVo before(Void... params) throws Exception {
				Log.d(TAG, "before idList:" + String.valueOf(idList));
				return RemoteImpl.getInstance().deleteCollectList(idList);
			}

			@Override
			public void after(BaseVo result) {
				if (result != null) {
					String code = result.getCode();
					// A code other than "0000" shows the server's message. In either case page 1
					// is reloaded afterwards, so the list is fetched again after the delete.
					if ("0000".equals(code)) {

					} else {
						showShortToastMessage(result.getMessage());
					}
					pageNum = 1;
					// 加载数据
					loadMyCollectData(pageNum);
				} else {
					showShortToastMessage("服务器异常，请稍后再试！");
				}
			}

			@Override
			public void exception() {
				showShortToastMessage("服务器异常，请稍后再试！");
			}

		};
		deleteAsyncTask.execute();
	}

	private void initView() {
		imgbtn_back = (ImageButton) findViewById(R.id.imgbtn_back);
		tv_title = (TextView) findViewById(com.dradatro.hzb.yunyingplay.R.id.tv_title);
		tv_title.setText("我收藏的");
		rlayout_no_data = (RelativeLayout) findViewById(R.id.rlayout_no_data);
		tv_no_data = (TextView) findViewById(R.id.tv_no_data);
		btn_no_data = (Button) findViewById(R.id.btn_no_data);
		xlv_mycollect = (XListView) findViewById(R.id.xlv_mycollect);
		xlv_mycollect.setPullLoadEnable(true);
		xlv_mycollect.setXListViewListener(this);
		xlv_mycollect.setVisibility(View.GONE);
		ImageFetcher imgFetcher;
		imgFetcher = new ImageFetcher(this, 240);
		// Rows show the no_pic_bg drawable while their images load.
		imgFetcher.setLoadingImage(R.drawable.no_pic_bg);
		// The adapter is built with no initial list; its items are set only through notifyDatas in
		// the load callback.
		adapter = new CollectEventAdapter(this, imgFetcher);
		xlv_mycollect.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Each return to the foreground hides the empty-state layout and requests page 1 again.
		rlayout_no_data.setVisibility(View.GONE);

		// 加载数据
		pageNum = 1;
		loadMyCollectData(pageNum);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each task is cancelled, and its reference cleared, only while it is running.
		if (myAsyncTask != null && myAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			myAsyncTask.cancel(true);
			myAsyncTask = null;
		}

		if (deleteAsyncTask != null
				&& deleteAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			deleteAsyncTask.cancel(true);
			deleteAsyncTask = null;
		}
	}

	@Override
	public void onRefresh() {
		pageNum = 1;
		// 加载数据
		loadMyCollectData(pageNum);
	}

	@Override
	public void onLoadMore() {
		pageNum = pageNum + 1;
		// 加载数据
		loadMyCollectData(pageNum);
	}
}
