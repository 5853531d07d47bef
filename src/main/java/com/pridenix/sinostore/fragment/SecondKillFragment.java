/*
 * Shows one flash-sale activity's goods in a pull-to-refresh list under a status header with a
 * countdown. Each load posts the activity id and a page number with page size 10. The first page
 * redraws the header and replaces the rows, and later pages append. The header starts a one-second
 * Handler loop that counts customTime down and, at zero, steps the status from upcoming to selling
 * to ended. onAttach must run before onCreateView so the adapter exists, and onDestroyView stops
 * the loop.
 */
package com.pridenix.sinostore.fragment;

import andbase.listener.AbOnListViewListener;
import andbase.view.pullview.AbPullListView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.activity.SecondKillActivity;
import com.pridenix.sinostore.adapter.SecondKillGoodsAdapter;
import com.pridenix.sinostore.bean.SecondKillListVo;
import com.pridenix.sinostore.system.Constants;

import java.text.SimpleDateFormat;

/**
 * 贮存每个秒杀商品信息
 */
@SuppressLint("ValidFragment")
public class SecondKillFragment extends Fragment implements
		AbOnListViewListener, AdapterView.OnItemClickListener {

	/**
	 * Status codes compared with entity.status: 1 shows the upcoming text, 2 the selling text, and
	 * 3 the ended text, which also blocks item clicks.
	 */
	private static final int NOTATTHE = 1, SNAPINUP = 2, ENDOFTHE = 3;
	private SecondKillActivity secondKillActivity;
	private SecondKillGoodsAdapter killGoodsAdapter;
	private AbPullListView lvSecoundkillList;
	private TextView tvShopState;
	private String activityId;
	private SecondKillListVo entity;
	/**
	 * Countdown start in seconds, parsed from end_time; each tick subtracts timing from it.
	 */
	private long customTime;
	private View secondKillView;
	private LinearLayout llCountdown;
	private TextView tvCountdownPrompt,tvHour,tvMinutes,tvSeconds;
	/**
	 * Seconds elapsed since the last customClock call; reset to 0 there and again when the count
	 * drops below zero.
	 */
	private int timing;
	private Handler mHandler;
	private Runnable runnable;
	/**
	 * Stepped back by onFailure so a retry asks for the same page.
	 */
	private int pageNum = 0;// 这个对应页数，从0开始

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Id stored by newInstance and sent as the id parameter of every request.
		activityId = getArguments().getString("activityId");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		secondKillView = inflater.inflate(R.layout.shop_fragment_secondkill_layout, null);
		initView(secondKillView);
		// Stays hidden until the first successful response makes it visible.
		secondKillView.setVisibility(View.INVISIBLE);
		// Relies on onAttach having stored the host already; without it no adapter is set.
		initData();
		return secondKillView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume restarts at page 0 and re-enables paging, so returning from a detail screen
		// reloads the first page and the status header.
		pageNum = 0;
		lvSecoundkillList.setPullLoadEnable(true);
		loadData();
	}

	/**
	 * @方法 ：@param view void
	 * @说明：绑定id
	 */
	private void initView(View view) {
		tvShopState = (TextView) view.findViewById(R.id.tv_shop_state);
		tvCountdownPrompt = (TextView) view.findViewById(R.id.tv_countdown_prompt);
		llCountdown = (LinearLayout) view.findViewById(R.id.ll_countdown);
		tvHour = (TextView) view.findViewById(R.id.tv_hour);
		tvMinutes = (TextView) view.findViewById(R.id.tv_minutes);
		tvSeconds = (TextView) view.findViewById(R.id.tv_second);
		lvSecoundkillList = (AbPullListView) view
				.findViewById(R.id.lv_secoundkill_list);
		lvSecoundkillList.setAbOnListViewListener(this);
		lvSecoundkillList.setPullRefreshEnable(true);
		lvSecoundkillList.setOnItemClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	/**
	 * @方法 ：void
	 * @说明： 数据初始化 适配器获取数据
	 */
	private void initData() {
		if (secondKillActivity != null) {
			killGoodsAdapter = new SecondKillGoodsAdapter(secondKillActivity);
			lvSecoundkillList.setAdapter(killGoodsAdapter);
		}
	}

	public static SecondKillFragment newInstance(int position, String id) {
		SecondKillFragment f = new SecondKillFragment();

		Bundle bundle = new Bundle();
		bundle.putString("activityId", id);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a SecondKillActivity; any other activity makes this cast throw
		// ClassCastException.
		secondKillActivity = (SecondKillActivity) activity;
	}

	/**
	 * @方法 ：void
	 * @说明： 请求网络数据
	 */
	private void loadData() {
		 HttpUtils httpUtils = new HttpUtils();
		 RequestParams params= new RequestParams();
		 params.addQueryStringParameter("por","602");
		 params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		 params.addQueryStringParameter("id", activityId);
		 params.addQueryStringParameter("pageNum", String.valueOf(pageNum));
		 params.addQueryStringParameter("pageSize", "10");
		 httpUtils.send(HttpRequest.HttpMethod.POST,
		 "http://shop.example/app_v1.2.0/",
		 params,
		 new RequestCallBack<String>() {
		 @Override
		 public void onFailure(HttpException arg0, String
		 msg) {
			 stopLoadData();
			 // Undoes the increment from onLoadMore so the next pull requests the same page; page
			 // 0 is never decremented below zero.
			 if (pageNum > 0) {
				 pageNum--;
			 }
		 }
		 @Override
		 public void onSuccess(ResponseInfo<String> result) {
			 secondKillView.setVisibility(View.VISIBLE);
			 String res = result.result;
			 LogUtils.i("result="+res);
			 if(!TextUtils.isEmpty(res)){
				 try {
					 // If parsing throws, entity keeps its previous value, which is null before
					 // any success.
					 entity = JSON.parseObject(res,SecondKillListVo.class);
				} catch (Exception e) {
					 Toast.makeText(getActivity(), "系统异常，请重试", Toast.LENGTH_SHORT).show();
				}
				 if (entity != null) {
					 // Code "0" marks success; any other code leaves the list as it was.
					 if ("0".equals(entity.getCode())) {
						 stopLoadData();
						 // Only the first page redraws the status header, clears old rows and
						 // re-enables paging; later pages just append.
						 if (pageNum == 0) {
							 activityState();
							 killGoodsAdapter.clearData();
							 lvSecoundkillList.setPullLoadEnable(true);
						 }
						 killGoodsAdapter.AddData(entity.list);
						 // A page shorter than the page size of 10 counts as the last; for
						 // example, 7 rows turn pull-up loading off, while exactly 10 keep it on.
						 if (entity.list.size() < 10)	{
							 // 没有更多数据了
							 lvSecoundkillList.setPullLoadEnable(false);
						 }
					 }
				 }
			 }
		 }
	});
	}

	@Override
	public void onRefresh() {
		// Pull-down restarts at page 0, which makes onSuccess clear the adapter and redraw the
		// status.
		pageNum = 0;
		loadData();
	}

	@Override
	public void onLoadMore() {
		// Advanced before the request; onFailure steps it back.
		pageNum++;
		loadData();
	}

	/**
	 * @方法 ：void
	 * @说明：停止上拉加载 下拉刷新
	 */
	private void stopLoadData() {
		// Called on both success and failure so whichever pull indicator started the request
		// stops.
		lvSecoundkillList.stopLoadMore();
		lvSecoundkillList.stopRefresh();
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter index is one less than the list position; for example, a tap on row 3 opens
		// adapter item 2.
		SecondKillListVo.SecondKillVo secondKillVo = (SecondKillListVo.SecondKillVo) killGoodsAdapter.getItem(position - 1);
		// The activity-wide status from the last response is checked first; the goods' own status
		// matters only when the activity has not ended.
		if (SecondKillFragment.ENDOFTHE == entity.status) {
			// 如果返回的活动状态是已结束
			Toast.makeText(getActivity(), "活动已结束", Toast.LENGTH_SHORT).show();
		} else {
			// 状态为4的商品不跳转到详情
			if (!"4".equals(secondKillVo.status)) {
				Bundle bundle = new Bundle();
				bundle.putString("goodsId", secondKillVo.id);
				bundle.putString("activityId", activityId);
				Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}
	}

	/**
	 * @方法 ：void
	 * @说明：活动状态取值
	 */
	private void activityState() {
		// For upcoming and selling, end_time is either a yyyy-MM-dd date, shown as text with the
		// digits hidden, or a number of seconds that seeds customTime and restarts the clock.
		// Other status values leave the header unchanged.
		switch (entity.status) {
		case NOTATTHE:
			tvShopState.setText("即将开始");
			tvCountdownPrompt.setText("距离本场开始");
			// A seconds value that is not a number makes Long.parseLong throw.
			if(isOK(entity.end_time)){
				llCountdown.setVisibility(View.GONE);
				tvCountdownPrompt.setText(String.format("%s开始", entity.end_time));
			} else {
				customTime = Long.parseLong(entity.end_time);
				customClock();
			}
			break;
		case SNAPINUP:
			// 抢购中
			tvShopState.setText("抢购中");
			if(isOK(entity.end_time)){
				llCountdown.setVisibility(View.GONE);
				tvCountdownPrompt.setText(String.format("距离本场结束  %s", entity.end_time));
			} else {
				tvCountdownPrompt.setText("距离本场结束");
				customTime = Long.parseLong(entity.end_time);
				customClock();
			}
			break;
		case ENDOFTHE:
			// 已结束
			tvShopState.setText("已结束");
			// Ended hides both the prompt and the digits.
			tvCountdownPrompt.setVisibility(View.GONE);
			llCountdown.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/**
	 * @方法 ：void
	 * @说明：自定义检测 时间
	 */
	private void customClock() {
		timing = 0;
		// Only the first call builds the handler and loop; later calls just reset timing, so the
		// running loop counts from the new customTime on its next tick.
		if (mHandler == null && runnable == null) {
			mHandler = new Handler();
			runnable = new Runnable() {
				public void run() {
					long tempTime = customTime;
					// Post-increment: with customTime 3 the ticks show 3, 2, 1, 0, and then -1
					// triggers dealState.
					tempTime = tempTime - timing++;
					if (tempTime < 0) {
						timing = 0;
						// timing is zeroed before dealState, which may call activityState and
						// customClock again with a new customTime.
						dealState();
					} else {
						dealTime(tempTime);
					}
					long now = SystemClock.uptimeMillis();
					// Rounds up to the next whole second of uptime; for example, now 12345 gives
					// 13000 and now 13000 gives 14000.
					long newNow = now + (1000 - (now % 1000));
					mHandler.postAtTime(runnable, newNow);
				}
			};
			// The first tick runs at once; later ticks are posted to the Handler on the thread
			// that created it.
			runnable.run();
		}
	}

	/**
	 * @方法 ：void
	 * @说明：倒计时结束时切换活动状态
	 */
	private void dealState() {
		switch (entity.status) {
		case NOTATTHE:
			// Upcoming turns into selling: the new seconds count is act_end_time minus
			// act_start_time, so 5000 and 1400 give 3600.
			entity.end_time = String.valueOf((Long.parseLong(entity.act_end_time) - Long.parseLong(entity.act_start_time)));
			entity.status = 2;
			activityState();
			break;

		case SNAPINUP:
			//抢购中
			entity.status = 3;
			activityState();
			break;
			
		case ENDOFTHE:
			break;
		}
	}

	/**
	 * @方法 ：@param tempTime void
	 * @说明：改变时间转换格式
	 */
	private void dealTime(long tempTime) {
		// Splits a count of seconds; for example, 3725 gives 1 hour, 2 minutes and 5 seconds,
		// shown as 01, 02, 05.
		long day = tempTime / 86400;
		long hours = tempTime % 86400 / 3600;
		long minutes = tempTime % 86400 % 3600 / 60;
		long seconds = tempTime % 86400 % 3600 % 60;
		String hour = timeStrFormat(String.valueOf(hours));
		String min = timeStrFormat(String.valueOf(minutes));
		String second = timeStrFormat(String.valueOf(seconds));
		tvHour.setText(hour);
		tvMinutes.setText(min);
		tvSeconds.setText(second);
	}

	/**
	 * @方法 ：@param timeStr
	 * @方法 ：@return String
	 * @说明：加 ：判断 逢一位 加 0 类为 字符串
	 */
	private static String timeStrFormat(String timeStr) {
		// Pads a one-character value with a leading zero, so "7" becomes "07" and "12" is returned
		// unchanged.
		switch (timeStr.length()) {
		case 1:
			timeStr = "0" + timeStr;
		default:
			break;
		}
		return timeStr;
	}

	/**
	 * True when the leading text of dateStr parses as yyyy-MM-dd; any parse exception yields
	 * false.
	 */
	public boolean isOK(String dateStr) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			dateFormat.parse(dateStr);
			return true;
		} catch (Exception e) { }
		return false;
	}
	  
	@Override
	public void onDestroyView() {
		// Removes the pending tick and nulls both fields so the next customClock call builds a
		// fresh loop for the new view.
		if (mHandler != null && runnable != null) {
			mHandler.removeCallbacks(runnable);
		}
		mHandler = null;
		runnable = null;
		super.onDestroyView();
	}
	
}
