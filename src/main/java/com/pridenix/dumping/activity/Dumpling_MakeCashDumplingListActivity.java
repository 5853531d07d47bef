/*
 * Shows the cash dumplings the user made. A header shows the putMoney and putMoneyNumber extras,
 * and the share template request runs at start. The list is loaded for USER_ID. Tapping a dumpling
 * with status 1 marks it status 3 and opens the share panel; tapping any other status loads who
 * got it into a second list that takes the first one's place. Back from that second list shows the
 * first list again instead of closing.
 */
package com.pridenix.dumping.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenix.dumping.R;
import com.pridenix.dumping.adapter.Dumpling_CashDumplingDetailAdapter;
import com.pridenix.dumping.adapter.Dumpling_MakeCashAdapter;
import com.pridenix.dumping.api.Dumpling_RemoteImpl;
import com.pridenix.dumping.base.Dumpling_ShareAbstractActivity;
import com.pridenix.dumping.base.Dumpling_SinoAsyncTask;
import com.pridenix.dumping.base.Dumpling_SinoConfig;
import com.pridenix.dumping.base.Dumpling_SinoConstans;
import com.pridenix.dumping.bean.Dumpling_ShareInfoResultList;
import com.pridenix.dumping.bean.myDumpling.Dumpling_CashDumplingDetailBean;
import com.pridenix.dumping.bean.myDumpling.Dumpling_MyCashDumplingBean;
import com.pridenix.dumping.bean.myDumpling.Dumpling_MyCashDumplingBean.MyCashDumpling;
import com.pridenix.dumping.util.Dumpling_HttpMethodSet;

/**
 * 我包的现金饺子：extra putMoney（总金额）、putMoneyNumber（个数）。点一个未发送的饺子把它分享出去，
 * 点其他的看谁捞到了；返回键先回到列表
 */
public class Dumpling_MakeCashDumplingListActivity extends Dumpling_ShareAbstractActivity implements AdapterView.OnItemClickListener {

	private ListView lv_my_cash_dumpling_list;
	private ListView lv_cash_dumpling_detail;
	private Dumpling_MakeCashAdapter adapter;
	private Dumpling_CashDumplingDetailAdapter detailAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The template's right text, image and share button are hidden, so sharing starts only
		// from a list tap.
		hideView(mTemplateRightText, mTemplateRightImg, getView(R.id.title_right_btn_share));
		mTemplateTitleText.setText("我包的现金饺子");
		setContentView(R.layout.dumpling_activity_make_cash_dumpling);
		// The header shows the double as Java prints it, so 10 reads as "10.0".
		double putMoney = getIntent().getDoubleExtra("putMoney", 0);
		View header = View.inflate(this, R.layout.dumpling_item_my_cash_dumpling_header, null);
		((TextView) header.findViewById(R.id.tv_make_cash_dumpling_totolprice)).setText("共" + putMoney + "元");
		((TextView) header.findViewById(R.id.tv_make_cash_dumpling_totolnumber)).setText(
				"共包" + getIntent().getIntExtra("putMoneyNumber", 0) + "个现金饺子");
		lv_my_cash_dumpling_list = (ListView) getView(R.id.lv_my_cash_dumpling_list);
		// A header that cannot be selected shifts positions by one; onItemClick uses
		// getItemAtPosition, which accounts for the header.
		lv_my_cash_dumpling_list.addHeaderView(header, null, false);
		adapter = new Dumpling_MakeCashAdapter(this);
		lv_my_cash_dumpling_list.setAdapter(adapter);
		lv_my_cash_dumpling_list.setOnItemClickListener(this);
		lv_cash_dumpling_detail = (ListView) getView(R.id.lv_cash_dumpling_detail);
		detailAdapter = new Dumpling_CashDumplingDetailAdapter(this);
		lv_cash_dumpling_detail.setAdapter(detailAdapter);
		// Template 10004 with the total amount; onItemClick reads Dumpling_SinoConfig.sMakeShare
		// and only shows a toast while it is still null.
		Dumpling_HttpMethodSet.getShareContent(this, "10004", "", "", "", String.valueOf(putMoney));
		new Dumpling_SinoAsyncTask<Void, Void, Dumpling_MyCashDumplingBean>(this, true, true) {
			@Override
			public Dumpling_MyCashDumplingBean before(Void... params) throws Exception {
				return Dumpling_RemoteImpl.getInstance().queryMyCashDumpling(Dumpling_SinoConstans.USER_ID);
			}

			@Override
			public void after(Dumpling_MyCashDumplingBean result) {
				adapter.setData(result.resultList);
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MyCashDumpling dumpling = (MyCashDumpling) parent.getItemAtPosition(position);
		// Status 1 is an unsent dumpling (see changeStatus); any other status opens the list of
		// who got it.
		if (dumpling.status != 1) {
			showDetail(dumpling.id);
		} else if (Dumpling_SinoConfig.sMakeShare == null) {
			showToast("分享数据加载中...");
		} else {
			// The status is updated on the screen at once, without waiting for the server call to
			// finish.
			Dumpling_HttpMethodSet.changeStatus(this, dumpling.id);
			dumpling.status = 3;
			adapter.notifyDataSetChanged();
			Dumpling_ShareInfoResultList share = Dumpling_SinoConfig.sMakeShare.getResultList();
			// The share link is the template URL with a fixed productCode query parameter; no
			// bitmap is passed, only the picture URL.
			setShare(share.getContent(), share.getTitle(), null, share.getUrl() + "?productCode=XN01_MYTV_HMY", 0, share.getPicurl());
		}
	}

	/**
	 * pannikinId is the tapped dumpling's id; the lists swap only after the detail request
	 * returns.
	 */
	private void showDetail(final String pannikinId) {
		new Dumpling_SinoAsyncTask<Void, Void, Dumpling_CashDumplingDetailBean>(this, true, true) {
			@Override
			public Dumpling_CashDumplingDetailBean before(Void... params) throws Exception {
				return Dumpling_RemoteImpl.getInstance().queryCashDumplingDetail(pannikinId);
			}

			@Override
			public void after(Dumpling_CashDumplingDetailBean result) {
				detailAdapter.setData(result.resultList);
				hideViewForGone(lv_my_cash_dumpling_list);
				showView(lv_cash_dumpling_detail);
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key while the detail list shows is taken here; all other keys and states
		// go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK && lv_cash_dumpling_detail.getVisibility() == View.VISIBLE) {
			hideViewForGone(lv_cash_dumpling_detail);
			showView(lv_my_cash_dumpling_list);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onAntiViolence(View v) {
	}
}
