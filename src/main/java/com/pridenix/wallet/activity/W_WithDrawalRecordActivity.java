/*
 * Lists the user's withdrawal records page by page with pull-to-refresh, and opens a detail screen
 * for a tapped row. getData requests the current page from RemoteImpl; its callback replaces the
 * list for page 1 or appends for later pages, then advances page. Pulling the header resets page
 * to 1, and pulling the footer loads the next page until page passes the server's page count.
 * Records with status "4" are dropped before display, and the optional instruction extra is passed
 * on to the detail screen.
 */
package com.pridenix.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenix.wallet.R;
import com.pridenix.wallet.adapter.W_WithdrawalRecordAdapter;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.entity.W_WithdrawalMoneyEntity;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.util.LogUtils;
import com.pridenix.wallet.util.NetWorkUtil;
import com.pridenix.wallet.view.pulltorefresh.WPullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class W_WithDrawalRecordActivity extends W_SinoBaseActivity implements WPullToRefreshView.OnFooterRefreshListener,WPullToRefreshView.OnHeaderRefreshListener {
	/**滑动刷新*/
	private WPullToRefreshView  withdrawal_record_pulltorefresh ;
	private W_WithdrawalRecordAdapter adapter ;

	/**
	 * page is the next page to request, starting at 1; totalpages holds the count last reported by
	 * the server and is 0 until the first successful non-empty response.
	 */
	private int page = 1,totalpages ;
	private String count = "20";
	private List<W_WithdrawalMoneyEntity.RsEntity> list = new ArrayList<W_WithdrawalMoneyEntity.RsEntity>();
	private ListView withdrawal_record_listview;

	private boolean isShowProgressDialog = true ;
	private LinearLayout withdrawal_record_noempty_layout ;
	private TextView withdrawal_record_noempty_txt;
	private String instrution = "" ;//传递的金额提示语 默认 没有提示语
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_withdrawal_record_layout);
		mTemplateTitleText.setText("提现记录");
		// May be null when the caller gives no extra; the item click forwards it only when
		// non-empty.
		instrution = getIntent().getStringExtra("instrution");
		
		initView();
		getData();
	}

	private void initView() {
		adapter = new W_WithdrawalRecordAdapter(this);
		withdrawal_record_pulltorefresh = (WPullToRefreshView) findViewById(R.id.withdrawal_record_pulltorefresh);
		withdrawal_record_listview = (ListView) findViewById(R.id.withdrawal_record_listview);
		withdrawal_record_noempty_layout = (LinearLayout) findViewById(R.id.withdrawal_record_noempty_layout);
		withdrawal_record_noempty_txt = (TextView) findViewById(R.id.withdrawal_record_noempty_txt);
		withdrawal_record_pulltorefresh.setOnFooterRefreshListener(this);
		withdrawal_record_pulltorefresh.setOnHeaderRefreshListener(this);
		withdrawal_record_listview.setAdapter(adapter);
		withdrawal_record_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				W_WithdrawalMoneyEntity.RsEntity rsEntity = list.get(position);
				Bundle bundle = new Bundle();
				if(instrution != null && !instrution.equals("")){
					bundle.putString("Instrution",instrution);
				}
				bundle.putString("Fees", rsEntity.getFees());
				bundle.putString("State", rsEntity.getStatus());
				// The bank name is shown with the last four characters of the card number, e.g.
				// name X and card 6222001234 become X(1234).
				bundle.putString("BankName", rsEntity.getBankName()+"("+rsEntity.getCardSn().substring(rsEntity.getCardSn().toCharArray().length-4, rsEntity.getCardSn().toCharArray().length)+")");
				bundle.putString("Money",rsEntity.getAmount());
				LogUtils.v("Money==="+rsEntity.getAmount()+"BankName===="+rsEntity.getBankName()+"("+rsEntity.getCardSn().substring(rsEntity.getCardSn().toCharArray().length-4, rsEntity.getCardSn().toCharArray().length)+")"+"Fees===="+rsEntity.getFees()+"State==="+rsEntity.getStatus());
				goIntent(W_WithDrawalRecordDetailActivity.class, bundle);
			}

		});
	}

	@Override
	public void onHeaderRefresh(WPullToRefreshView view) {
		// Re-enables footer loading, which onFooterRefresh turns off once pages run out, and
		// restarts from page 1 so the next response replaces the list.
		withdrawal_record_pulltorefresh.setEnablePullLoadMoreDataStatus(true);
		isShowProgressDialog = false ;
		page =1 ;
		getData();
	}

	@Override
	public void onFooterRefresh(WPullToRefreshView view) {
		isShowProgressDialog = false ;
		// page already names the next page to fetch: with totalpages 3, a footer pull at page 3
		// loads it, and at page 4 it shows the no-more-data toast and turns off footer loading.
		if(page<=totalpages){
			getData();
		}else{
			Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
			withdrawal_record_pulltorefresh.setEnablePullLoadMoreDataStatus(false);
			withdrawal_record_pulltorefresh.onFooterRefreshComplete();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.wallet_noData) {
			if(NetWorkUtil.getNetWorkInfoType(getApplicationContext()) == 0 ){
				showToast("请检查网络是否连接！");
				loadError(true);
			}else{
				loadError(false);
				// With a connection, a retry here also reloads the current page.
				getData();
			}
		}
	}

	private void getData() {
		MyAsyncTask<W_WithdrawalMoneyEntity> mTask = new MyAsyncTask<W_WithdrawalMoneyEntity>(true, this, true) {
			@Override
			public W_WithdrawalMoneyEntity before(Void... params)throws Exception {
				return RemoteImpl.getInstance().getDrawMoneyLog(W_WithDrawalRecordActivity.this,page+"", count);
			}

			@Override
			public void exception() {
			}

			@Override
			public void after(W_WithdrawalMoneyEntity t) {
				if(t!=null){
					// Code "100" is the only response handled as success; any other code shows the
					// server message and just ends the refresh animations.
					if(t.getCode().equals("100")){
						loadError(false);
						// An empty first page shows the empty-state layout; an empty later page
						// keeps the rows. Either way the pull-to-refresh headers are finished and
						// page is unchanged.
						if( t.getRs().size() == 0 ){
							if(page == 1){
								withdrawal_record_noempty_layout.setVisibility(View.VISIBLE);
							}
							withdrawal_record_pulltorefresh.onFooterRefreshComplete();
							withdrawal_record_pulltorefresh.onHeaderRefreshComplete();
						}else{
							withdrawal_record_noempty_layout.setVisibility(View.GONE);
							if(page == 1){
								// On page 1 the response's own list becomes the backing list, so
								// filtering it in place also filters what the adapter shows.
								list = t.getRs();
								LocalClearList(list);
								adapter.setListData(list);
							}else{
								LocalClearList(t.getRs());
								list.addAll(t.getRs());
							}
							adapter.setListData(list);
							// totalpages and page change only after a non-empty page, so a failed
							// or empty response leaves the same page to be requested next time.
							totalpages = t.getNum();
							page++;
							withdrawal_record_pulltorefresh.onFooterRefreshComplete();
							withdrawal_record_pulltorefresh.onHeaderRefreshComplete();
						}
					}else{
						withdrawal_record_pulltorefresh.onFooterRefreshComplete();
						withdrawal_record_pulltorefresh.onHeaderRefreshComplete();
						Toast.makeText(W_WithDrawalRecordActivity.this,t.getMsg(), Toast.LENGTH_SHORT).show();
					}
				}else{
					withdrawal_record_pulltorefresh.onFooterRefreshComplete();
					withdrawal_record_pulltorefresh.onHeaderRefreshComplete();
				}
			}

		};
		mTask.execute();

	}

	/**剔除状态为4的数据*/
	private void LocalClearList(List<W_WithdrawalMoneyEntity.RsEntity> withlist){
		// Matches are collected first and removed in a second pass, because removing from withlist
		// inside the for-each loop would risk ConcurrentModificationException; the caller's list
		// is changed in place.
		List<W_WithdrawalMoneyEntity.RsEntity> list = new ArrayList<W_WithdrawalMoneyEntity.RsEntity>();
		for (W_WithdrawalMoneyEntity.RsEntity rsEntity : withlist) {
			if(rsEntity.getStatus().equals("4")){
				list.add(rsEntity);
			}
		}
		for(int i = 0 ; i<list.size();i++){
			withlist.remove(list.get(i));
		}
	}	
}
