/*
 * Dumpling-catching home screen. A tap on the pot asks the server for one dumpling; if no one is
 * logged in, Dumpling_RemoteImpl stores the catch locally and showState shows the count and total
 * with a login button. The login button sets Dumpling_HttpMethodSet.isGetMoney and opens the app
 * login action. My dumplings opens Dumpling_MyDumplingActivity when logged in and the login screen
 * otherwise. The title share button works only after the event share template, requested in
 * onCreate, is loaded into Dumpling_SinoConfig.sEventShare.
 */
package com.pridenix.dumping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pridenix.dumping.R;
import com.pridenix.dumping.api.Dumpling_RemoteImpl;
import com.pridenix.dumping.base.Dumpling_ShareAbstractActivity;
import com.pridenix.dumping.base.Dumpling_SinoAsyncTask;
import com.pridenix.dumping.base.Dumpling_SinoConfig;
import com.pridenix.dumping.base.Dumpling_SinoConstans;
import com.pridenix.dumping.base.Dumpling_SinoValueManager;
import com.pridenix.dumping.bean.Dumpling_BaseVo;
import com.pridenix.dumping.bean.Dumpling_ShareInfoResultList;
import com.pridenix.dumping.util.Dumpling_HttpMethodSet;

/**
 * 捞饺子（首页广告进入）：点锅捞一个饺子。未登录时捞到的饺子记在本地（最多 3 个），点“登录领取”去登录，
 * 登录后 Dumpling_GetMoneyReceiver 领取并打开领取成功页；登录后可看我的饺子；可分享活动
 */
public class MainActivity extends Dumpling_ShareAbstractActivity {

	private TextView tip_login;
	private View login_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideView(mTemplateRightText, mTemplateRightImg);
		// Only the share button stays visible on the right of the title bar and is routed to
		// onAntiViolence.
		getView(R.id.title_right_btn_share).setOnClickListener(this);
		mTemplateTitleText.setText("捞饺子");
		setContentView(R.layout.dumpling_activity_main);
		tip_login = (TextView) getView(R.id.tip_login);
		login_btn = getView(R.id.login_btn);
		login_btn.setOnClickListener(this);
		getView(R.id.lao_layout).setOnClickListener(this);
		getView(R.id.ll_exist_look_over_dumpling).setOnClickListener(this);
		Dumpling_HttpMethodSet.getShareContent(this, "10001", "", "", "", "");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return, so coming back from the login screen updates the tip and hides or
		// shows the login button.
		showState();
	}

	/** 未登录且捞到过饺子时，显示捞到了多少，可以登录领取 */
	private void showState() {
		// Comma-separated ids of dumplings caught before login, written by
		// Dumpling_RemoteImpl.addAcquireDumplingNum.
		String ids = (String) Dumpling_SinoValueManager.getValue(this, "dumpling_id_list", "");
		if (TextUtils.isEmpty(Dumpling_SinoConstans.USER_ID) && !TextUtils.isEmpty(ids)) {
			// The count is the number of comma-separated ids: "a,b,c" gives 3. The total is the
			// stored dumpling_money text.
			tip_login.setText("已捞到" + ids.split(",").length + "个饺子，共"
					+ Dumpling_SinoValueManager.getValue(this, "dumpling_money", "0") + "元，登录后领取");
			showView(login_btn);
		} else {
			// The same tip text serves no catches while logged out and any state while logged in;
			// only the text differs.
			tip_login.setText(TextUtils.isEmpty(Dumpling_SinoConstans.USER_ID) ? "不登录也可以先捞3个饺子" : "点锅捞饺子");
			hideViewForGone(login_btn);
		}
	}

	private void acquire() {
		new Dumpling_SinoAsyncTask<Void, Void, Dumpling_BaseVo>(this, true, true) {
			@Override
			public Dumpling_BaseVo before(Void... params) throws Exception {
				// The stored count of catches made before login is sent with every request, also
				// when logged in.
				int noLoginNum = (Integer) Dumpling_SinoValueManager.getValue(MainActivity.this, "dumpling_nologinnum", 0);
				return Dumpling_RemoteImpl.getInstance().addAcquireDumplingNum(Dumpling_SinoConstans.USER_ID, MainActivity.this, noLoginNum);
			}

			@Override
			public void after(Dumpling_BaseVo result) {
				showToast(result.getMessage());
				// showState runs again here because a catch while logged out changes the stored
				// ids and total.
				showState();
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	@Override
	public void onAntiViolence(View v) {
		int id = v.getId();
		if (id == R.id.lao_layout) {
			acquire();
		} else if (id == R.id.login_btn) {
			// 登录后由 Dumpling_GetMoneyReceiver 领取，并打开领取成功页
			Dumpling_HttpMethodSet.isGetMoney = true;
			startActivity(new Intent(Dumpling_SinoConstans.APP_LoginAction));
		} else if (id == R.id.ll_exist_look_over_dumpling) {
			// Logged-out users are sent to the login screen; unlike the login button this does not
			// set isGetMoney.
			if (TextUtils.isEmpty(Dumpling_SinoConstans.USER_ID)) {
				startActivity(new Intent(Dumpling_SinoConstans.APP_LoginAction));
			} else {
				goIntent(Dumpling_MyDumplingActivity.class);
			}
		} else if (id == R.id.title_right_btn_share && Dumpling_SinoConfig.sEventShare != null) {
			Dumpling_HttpMethodSet.markShare(this, Dumpling_SinoConstans.USER_ID);
			Dumpling_ShareInfoResultList share = Dumpling_SinoConfig.sEventShare.getResultList();
			setShare(share.getContent(), share.getTitle(), null, share.getUrl() + "?productCode=XN01_MYTV_HMY", 0, share.getPicurl());
		}
	}
}
