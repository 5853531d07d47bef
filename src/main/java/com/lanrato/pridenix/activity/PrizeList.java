/*
 * Lists the user's prizes. onCreate binds the list and its adapter and registers the row and
 * back-button listeners. loadData then fetches the prize list and either hands it to the adapter,
 * shows an empty label, or shows a connection toast. Tapping a row opens PriceDetailsActivity with
 * that row's id and fields. The "extras" intent value decides how leaving works: when it is
 * present, goBack starts HomeActivity before finishing. The JPush SDK is notified on pause and
 * resume.
 */
package com.lanrato.pridenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.adapter.PriceAdapter;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.beans.PriceListVo;
import com.lanrato.pridenix.beans.PriceVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.TextUtil;

public class PrizeList extends AbstractActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private PriceAdapter priceAdapter;
	private MyAsyncTask<BaseVo> myAsyncTask;
	private ListView priceList;
	/**
	 * One Intent is reused for every detail launch, and each tap overwrites its target class and
	 * extras.
	 */
	private Intent intent = new Intent();
	private TextView empty;
	private LoadNetDataTask<PriceListVo> loadNetDataTask;
	/**
	 * Non-empty only when the launching intent carried an "extras" string. goBack uses it to
	 * choose the exit path.
	 */
	private  String extras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(getString(R.string.title_myprize));
		setContentView(R.layout.activity_pricelist);
		extras = this.getIntent().getStringExtra("extras");
		init();
		initEvents();
		loadData();
	}

	@Override
	protected void onPause() {
		// Reports pause and resume to the JPush SDK alongside the normal lifecycle calls.
		JPushInterface.onPause(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		JPushInterface.onResume(this);
		super.onResume();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through goBack, so it behaves the same as the title's left button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
		}
		return true;
	}

	protected void goBack() {
		if(!TextUtil.IsEmpty(extras)){
			new Intent().setClassName("com.hifanmianyang.pridenix", "com.hifanmianyang.pridenix.activity.HomeActivity");  
			Intent intent = new Intent(this, HomeActivity.class);
			// CLEAR_TOP finishes any activities above an existing HomeActivity in its task, so
			// home ends up on top instead of being stacked again.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);			  
			startActivity(intent);  
		}
		// Runs on both paths. With empty extras, the screen just closes and returns to whatever
		// started it.
		finish();
	}

	private void loadData() {
		loadNetDataTask = new LoadNetDataTask<PriceListVo>() {
			@Override
			public PriceListVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public void setView(PriceListVo result) {
				// A null result and a non-success code both end in the connection toast. On
				// success, an empty list shows the empty label and leaves the adapter's earlier
				// data untouched.
				if (result!=null&&Code.SUCCESS.equals(result.getCode())) {
					if (result.getList().size() == 0) {
						empty.setVisibility(View.VISIBLE);
					} else {
						// INVISIBLE hides the label but keeps its layout space, unlike GONE.
						empty.setVisibility(View.INVISIBLE);
						priceAdapter.setDataList(result.getList());
						priceAdapter.notifyDataSetChanged();
					}
				} else {
					Toast.makeText(PrizeList.this, getResources().getString(R.string.no_connections),
							Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public PriceListVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getPrizes();
			}
		};
		loadNetDataTask.loadData();
	}

	@Override
	public void init() {
		empty = (TextView) findViewById(R.id.tv_prize_empty);
		priceList = (ListView) findViewById(R.id.ll_price);
		priceAdapter = new PriceAdapter(this);
		priceList.setAdapter(priceAdapter);// 设置适配器

	}

	@Override
	public void initEvents() {
		priceList.setOnItemClickListener(this);
		templateButtonLeft.setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		jumpToPrizeDetail(position);
	}

	protected void jumpToPrizeDetail(int position) {
		intent.setClass(this, PriceDetailsActivity.class);
		// position indexes the adapter's data list, which is the list handed over in setView, so
		// rows and elements line up. Each element is cast to PriceVo to read the fields.
		intent.putExtra("id", ((PriceVo) priceAdapter.getDataList().get(position)).getId());
		intent.putExtra("creattime", ((PriceVo) priceAdapter.getDataList().get(position)).getCreate_time());
		intent.putExtra("endtime", ((PriceVo) priceAdapter.getDataList().get(position)).getEnd_time());
		intent.putExtra("status", ((PriceVo) priceAdapter.getDataList().get(position)).getStatus());
		intent.putExtra("lingqu", ((PriceVo) priceAdapter.getDataList().get(position)).getLingqu_type());
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		if (myAsyncTask != null) {
			myAsyncTask.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		goBack();
	}

}
