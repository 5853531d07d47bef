/*
 * Shows messages in a pull-to-refresh list, page by page. The first page loads in onCreate through
 * LoadNetDataTask; footer loads and header refreshes go through MyAsyncTask using the shared
 * pageNum. Each successful result is appended to the shared messages list that backs the adapter,
 * and both loaders stop the header and footer spinners when they finish.
 */
package com.lanrato.pridenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.ab.view.pullview.AbPullToRefreshView;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.adapter.MessageAdapter;
import com.lanrato.pridenix.beans.MessageItemVo;
import com.lanrato.pridenix.beans.MessageVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.TextUtil;

import java.util.ArrayList;

public class MessageActivity extends AbstractActivity implements AbPullToRefreshView.OnHeaderRefreshListener,
AbPullToRefreshView.OnFooterLoadListener {
	private ListView listView;
	private AbPullToRefreshView refreshView;
	private MessageAdapter adapter;
	/**
	 * Page to request next: it starts at 1, rises on a footer load, resets on a header refresh and
	 * steps back on a failed load.
	 */
	private int pageNum = 1;
	/**
	 * Holds every page loaded so far; the adapter is handed this same list after each load.
	 */
	private ArrayList<MessageItemVo> messages = new ArrayList<MessageItemVo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_activity);
		titleView.setText(R.string.message);
		titleView.setText("消息");
		refreshView = (AbPullToRefreshView) findViewById(R.id.message_refresh);
		listView = (ListView) findViewById(R.id.lv_message);
		adapter = new MessageAdapter(this);
		listView.setAdapter(adapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterLoadListener(this);
		lodaData();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
	}
	private void lodaData(){
		LoadNetDataTask<MessageVo> dataTask = new LoadNetDataTask<MessageVo>() {

			@Override
			public void setView(MessageVo result) {
				if (result != null && Code.SUCCESS.equals(result.getCode())) {
					//处理逻辑
					messages.addAll(result.getList());
					adapter.setDataList(messages);
					adapter.notifyDataSetChanged();
					String count = result.getCount();
					// The count is compared with pageNum as a page total: with count "3" and
					// pageNum 3, load-more is disabled. An empty count leaves it enabled.
					if (!TextUtil.IsEmpty(count) && Integer.parseInt(count) <= pageNum) {
						refreshView.setLoadMoreEnable(false);
					}
				}
				refreshView.onHeaderRefreshFinish();
				refreshView.onFooterLoadFinish();
			}

			@Override
			public MessageVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public MessageVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getMessage(String.valueOf(pageNum));
			}
		};
		dataTask.loadData();	
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// Incremented before the request so execInBackground reads the new page number.
		pageNum++;
		lodaData2();
	}
	private void lodaData2(){
		MyAsyncTask<MessageVo> asyncTask = new MyAsyncTask<MessageVo>(this, false) {

			@Override
			public MessageVo execInBackground(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getMessage(String.valueOf(pageNum));

			}

			@Override
			public void exception() {
				// Steps back on failure so the next footer pull asks for the same page again; the
				// number never drops below 1.
				if (pageNum > 1) {
					pageNum--;
				}
				refreshView.onHeaderRefreshFinish();
				refreshView.onFooterLoadFinish();
			}

			@Override
			public void after(MessageVo result) {
				if (result != null && Code.SUCCESS.equals(result.getCode())) {
					//处理逻辑
					messages.addAll(result.getList());
					adapter.setDataList(messages);
					adapter.notifyDataSetChanged();
					String count = result.getCount();
					if (!TextUtil.IsEmpty(count) && Integer.parseInt(count) <= pageNum) {
						// Unlike the first load, reaching the last page here only shows a toast
						// and leaves load-more enabled.
						Toast.makeText(MessageActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
					}
				}
				refreshView.onHeaderRefreshFinish();
				refreshView.onFooterLoadFinish();
			}
		};
		asyncTask.execute();
	}
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		pageNum = 1;
		// Clearing first makes page 1 replace the list rather than append to it; load-more is
		// turned back on after an earlier end-of-data disable.
		messages.clear();
		lodaData2();
		refreshView.setLoadMoreEnable(true);
	}
}
