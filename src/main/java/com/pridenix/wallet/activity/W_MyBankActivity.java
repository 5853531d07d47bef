/*
 * Shows the user's bound bank cards and reloads them in onResume, so the list is refreshed on
 * first display and again on return from the add-card or card-detail screens. The list field backs
 * both the adapter and onItemClick: a tapped position indexes into it, and its fields are passed
 * to W_MyBankXQActivity. After each successful load, the number of cards is broadcast to a
 * balance-change receiver.
 */
package com.pridenix.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.pridenix.wallet.R;
import com.pridenix.wallet.adapter.W_MyBankAdapter;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.entity.W_MyBankVo;
import com.pridenix.wallet.entity.W_RsListVo;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.util.NetWorkUtil;
import com.pridenix.wallet.view.ListView_ScrollView;

import java.util.ArrayList;

public class W_MyBankActivity extends W_SinoBaseActivity implements
		AdapterView.OnItemClickListener {
	private W_MyBankAdapter adapter;
	private ListView_ScrollView baldetail_listview;
	private LinearLayout mineAddBack_layout;
	/**
	 * This list holds the same rows as the adapter, so a click position maps straight to an entry.
	 */
	private ArrayList<W_MyBankVo>list = new ArrayList<W_MyBankVo>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_minebank_activity);
		init();
	}

	private void init() {
		mTemplateTitleText.setText("我的银行卡");
		baldetail_listview = (ListView_ScrollView) findViewById(R.id.order_listView);
		adapter = new W_MyBankAdapter(this);
		baldetail_listview.setAdapter(adapter);
		baldetail_listview.setOnItemClickListener(this);
		mineAddBack_layout = (LinearLayout) findViewById(R.id.mineAddBack_layout);
		mineAddBack_layout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.mineAddBack_layout) { // 添加银行卡
			goIntent(W_MyAddbankActivity.class);
		} else if (id == R.id.wallet_noData) {
			// A network type of 0 counts as no connection: a toast and the error view are shown.
			// Otherwise the error view is hidden and the list is loaded again.
			int info = NetWorkUtil
					.getNetWorkInfoType(getApplicationContext());
			if (info == 0) {
				showToast("请检查网络是否连接！");
				loadError(true);
			} else {
				loadError(false);
				getBankList();
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position is used directly as the index into the list loaded by getBankList.
		String bankId = list.get(position).getUserbcid();//绑定的id
		String bankName = list.get(position).getBankName();//银行名字
		String bankIcon =list.get(position).getBankIcon();//银行图标
		String cardSn = list.get(position).getCardSn();//银行卡号
		String cardName = list.get(position).getCardName();//姓名
		Bundle bankBundle = new  Bundle();
		bankBundle.putString("bankId", bankId);
		bankBundle.putString("bankName", bankName);
		// The stored icon path gets a fixed image-server prefix, so the detail screen receives a
		// full address it can load directly.
		bankBundle.putString("bankIcon", "http://img.wallet.example/wallet_img" + bankIcon);
		bankBundle.putString("cardSn", cardSn);
		bankBundle.putString("cardName", cardName);
		goIntent(W_MyBankXQActivity.class,bankBundle);
	}
	
	/** 获取银行卡列表 */
	private void getBankList() {
		MyAsyncTask<W_RsListVo> task = new MyAsyncTask<W_RsListVo>(true,this,true) {
			@Override
			public W_RsListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getBankList(W_MyBankActivity.this);
			}
			@Override
			public void after(W_RsListVo result) {
				if (result.getCode().equals("100")) {
					if (result != null) {
						// Clearing before addAll replaces the rows instead of appending them, so
						// repeated onResume loads do not duplicate cards.
						list.clear();
						list.addAll(result.getRs());
						// The card count is broadcast before the adapter gets the new rows.
						sendBroadcast(list.size());
						adapter.setListData(list);
					}
				} else {
					showToast(result.getMsg());
				}
			}
			@Override
			public void exception() {
			}
		};
		task.execute();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Because onResume also follows onCreate, this one call handles both the first load and
		// the refresh after returning from another screen.
		getBankList();
	}
	
	private void sendBroadcast(int size){
		Intent intent = new Intent();
		intent.setAction("com.pridenix.wallet.receiver.ChangeBalanceReciver");
		// The count is sent as a string, so three cards give the extra "bankCardNum"="3".
		intent.putExtra("bankCardNum", size+"");
		sendBroadcast(intent);
	}
	

}
