/*
 * Lists balance records in a pull-to-refresh ListView, loading them page by page from the remote
 * API. The page field holds the next page to fetch. A header refresh resets it to 1 and reloads. A
 * footer refresh fetches it only while it does not exceed totalpages. Each successful load adds
 * rows and moves page forward. A first page replaces the list, later pages add to it, and a hint
 * shows when the list ends up empty.
 */
package com.pridenix.wallet.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.adapter.W_SinoBaseSimpleAdapter;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.entity.W_BalanceDetailEntity;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.view.pulltorefresh.WPullToRefreshView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 余额明细：每一笔收入、支出，20 条一页，下拉刷新、上拉加载下一页
 */
public class W_BalanceDetailActivity extends W_SinoBaseActivity implements WPullToRefreshView.OnHeaderRefreshListener,
		WPullToRefreshView.OnFooterRefreshListener {

	private WPullToRefreshView baldetail_pulltorefresh;
	private TextView baldetail_prompt;
	private DetailAdapter adapter;
	private List<W_BalanceDetailEntity.RsEntity> list = new ArrayList<W_BalanceDetailEntity.RsEntity>();
	/**
	 * The next page to request, starting at 1; it only moves after a successful reply.
	 */
	private int page = 1;
	/**
	 * The page count from the last reply; 0 until the first load succeeds.
	 */
	private int totalpages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_balace_detail_layout);
		mTemplateTitleText.setText("余额明细");
		baldetail_pulltorefresh = (WPullToRefreshView) findViewById(R.id.baldetail_pulltorefresh);
		baldetail_prompt = (TextView) findViewById(R.id.baldetail_prompt);
		adapter = new DetailAdapter(this);
		((ListView) findViewById(R.id.baldetail_listview)).setAdapter(adapter);
		baldetail_pulltorefresh.setOnHeaderRefreshListener(this);
		baldetail_pulltorefresh.setOnFooterRefreshListener(this);
		getData();
	}

	@Override
	public void onHeaderRefresh(WPullToRefreshView view) {
		page = 1;
		getData();
	}

	@Override
	public void onFooterRefresh(WPullToRefreshView view) {
		// After page 3 of 3 loads, page becomes 4, so the next pull shows the toast and just
		// closes the footer.
		if (page <= totalpages) {
			getData();
		} else {
			showToast("没有更多数据了");
			baldetail_pulltorefresh.onFooterRefreshComplete();
		}
	}

	private void getData() {
		new MyAsyncTask<W_BalanceDetailEntity>(true, this, true) {
			@Override
			public W_BalanceDetailEntity before(Void... params) throws Exception {
				// Each request asks for 20 rows of the current page.
				return RemoteImpl.getInstance().getBalanceDetail(W_BalanceDetailActivity.this, page + "", "20");
			}

			@Override
			public void after(W_BalanceDetailEntity result) {
				// Both indicators are closed, whichever refresh started the load and before the
				// code is checked, so a failed reply still stops the spinner.
				baldetail_pulltorefresh.onHeaderRefreshComplete();
				baldetail_pulltorefresh.onFooterRefreshComplete();
				// Only code "100" counts as success; anything else shows the server message and
				// leaves the list and page unchanged.
				if (!result.getCode().equals("100")) {
					showToast(result.getMsg());
					return;
				}
				// A first page replaces the earlier rows, so a header refresh does not duplicate
				// them.
				if (page == 1) {
					list.clear();
				}
				list.addAll(result.getRs());
				adapter.setListData(list);
				baldetail_prompt.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
				// getNum is the value the footer refresh compares the next page against.
				totalpages = result.getNum();
				page++;
			}

			@Override
			public void exception() {
				baldetail_pulltorefresh.onHeaderRefreshComplete();
				baldetail_pulltorefresh.onFooterRefreshComplete();
			}
		}.execute();
	}

	/** 一笔明细：名目、时间、金额 */
	private static class DetailAdapter extends W_SinoBaseSimpleAdapter<W_BalanceDetailEntity.RsEntity> {

		DetailAdapter(android.content.Context context) {
			super(context);
		}

		@Override
		public void findViews(Map<String, View> widgets, int position, View convertView) {
			// The keys stored here are the ones setValues reads back, so the two must stay in
			// step.
			widgets.put("baldetail_title", convertView.findViewById(R.id.baldetail_title));
			widgets.put("baldetail_time", convertView.findViewById(R.id.baldetail_time));
			widgets.put("baldetail_money", convertView.findViewById(R.id.baldetail_money));
		}

		@Override
		public void setValues(View convertView, ViewHolder holder, Map<String, View> widgets, int position) {
			// createDate is read as epoch milliseconds; the time pattern puts two spaces between
			// the date and the time.
			W_BalanceDetailEntity.RsEntity item = (W_BalanceDetailEntity.RsEntity) getItem(position);
			((TextView) widgets.get("baldetail_title")).setText(item.getTitle());
			((TextView) widgets.get("baldetail_time")).setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date(item.getCreateDate())));
			((TextView) widgets.get("baldetail_money")).setText(item.getAmount() + "元");
		}

		@Override
		public View setAdapterLayout(LayoutInflater inflater, int position) {
			return inflater.inflate(R.layout.wallet_baldetail_list_item_layout, null);
		}
	}
}
