/*
 * Shows a paged, pull-to-refresh event list for a fixed product id. A refresh resets pageNum to 1
 * and load-more adds 1; both then call loadEventData. Its task fetches that page in before and, in
 * after, stops the matching indicator, gives the page to the adapter and turns off load-more when
 * a page comes back empty. The list stays hidden until the first successful result. onDestroy
 * cancels the latest task if it is still running.
 */
package com.lanrato.pridenix.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.dradatro.activitymodule.AsyncTask.MyAsyncTask;
import com.dradatro.activitymodule.AsyncTask.RemoteImpl;
import com.dradatro.activitymodule.activity.EventListActivity;
import com.dradatro.activitymodule.adapter.EventAdapter;
import com.dradatro.activitymodule.beans.EventItem;
import com.dradatro.activitymodule.beans.Events;
import com.dradatro.activitymodule.waterfall.bitmaputil.ImageFetcher;
import com.dradatro.activitymodule.widget.refresh.XListView;

import java.util.ArrayList;
import java.util.List;

public class MovementListFragment1 extends BaseFragment implements XListView.IXListViewListener {
	protected static final String TAG = EventListActivity.class.getSimpleName();
	private XListView xlv_event;
	private EventAdapter eventAdapter; 
	private Context context;
	/**
	 * Only the latest task is kept, since each load replaces it; onDestroy can therefore cancel
	 * only the most recent one.
	 */
	private MyAsyncTask<Void, Void, Events> myAsyncTask;
	private ImageButton imgbtn_back;
	private TextView tv_title;
	private String product_id = "XN01_MYTV_HMY";//传给后台接口的产品id
	/**
	 * onRefresh sets this to 1 and onLoadMore adds 1, so two load-mores after a refresh request
	 * pages 2 and 3.
	 */
	private int pageNum = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
	}
	
	@Override
	public View createViewAdded(LayoutInflater inflater, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.eventlist_page, null);
		initView(view);
		loadEventData(1);
		return view;
	}

	/**
	 * The pageNum parameter shadows the field, so the callbacks use the page this call was made
	 * for even if the field changes before they run.
	 */
	private void loadEventData(final int pageNum) {
		Log.d(TAG, "pageNum:"+pageNum);
		myAsyncTask = new MyAsyncTask<Void, Void, Events>(context) {
			//耗时方法
			@Override
			public Events before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getEventList(product_id,pageNum);
			}
			//主线程工作
			@Override
			public void after(Events result) {
				if(result!=null){
					if(!"0".equals(result.getCode())){
						Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
					}else{
						// Page 1 comes from a refresh and any later page from load-more, so the
						// indicator that matches the request is stopped.
						if(pageNum==1){
							xlv_event.stopRefresh();
						}else{
							xlv_event.stopLoadMore();
						}
						String activeUrl = result.getActive_url();
						String imgUrl = result.getImg_url();
						eventAdapter.setUrl(activeUrl,imgUrl);
						List<EventItem> events = result.getList();
						// A null list is treated as empty, so the size check and the adapter
						// always receive a list.
						if(events==null){
							events = new ArrayList<EventItem>();
						}
						Log.d(TAG, "events:"+events);
						//得到更多数据时使用加载更多，如果无更多数据隐藏加载更多组件
						if(events.size()==0){
							// Only initView sets load-more to true, so once it is disabled here a
							// later refresh leaves it off.
							xlv_event.setPullLoadEnable(false);
						}
						xlv_event.setVisibility(View.VISIBLE);
						eventAdapter.notifyDatas(events, pageNum);
					}
				}else{
					showShortToastMessage("服务器异常，请稍后再试！");
				}
			}
			//异常处理
			@Override
			public void exception() {
				showShortToastMessage("服务器异常，请稍后再试！");
				// An exception stops the same indicator a success would, so the list does not stay
				// in its loading state.
				if(pageNum==1){
					xlv_event.stopRefresh();
				}else{
					xlv_event.stopLoadMore();
				}
			}
		};
		myAsyncTask.execute();
	}
	
	private void initView(View view) {
		xlv_event = (XListView) view.findViewById(R.id.xlv_event);
		xlv_event.setPullLoadEnable(true);
		xlv_event.setXListViewListener(this);
		/*为了保证xlv_event一定在正确交互的情况下才显示，所以这里隐藏*/
		xlv_event.setVisibility(View.GONE);
		ImageFetcher imageFetcher = new ImageFetcher(context, 240);
		imageFetcher.setLoadingImage(R.drawable.no_pic_bg);
		eventAdapter = new EventAdapter(context, imageFetcher);
		xlv_event.setAdapter(eventAdapter);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(myAsyncTask!=null){
			AsyncTask.Status status = myAsyncTask.getStatus();
			// Only a running task is cancelled and cleared; a pending or finished task is left as
			// it is.
			if(status == AsyncTask.Status.RUNNING){
				//取消
				myAsyncTask.cancel(true);
				myAsyncTask = null;
			}
		}
	}

	@Override
	public void onRefresh() {
		pageNum=1;
		loadEventData(pageNum);
	}

	@Override
	public void onLoadMore() {
		pageNum++;
		loadEventData(pageNum);
	}
}
