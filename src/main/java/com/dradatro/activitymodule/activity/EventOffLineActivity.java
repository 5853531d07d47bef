/*
 * Shows a fixed screen for an event that is no longer online. It displays the title from the
 * Intent and an offline message from resources in the no-data panel, and both the back button and
 * the panel's button close the activity.
 */
package com.dradatro.activitymodule.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;

/**
 *@use : 已下线的活动
 */
public class EventOffLineActivity extends Activity {

	public static final String TITLE = "Title";
	private TextView tv_title;// 标题
	private ImageButton imgbtn_back;// 返回
	private RelativeLayout rlayout_no_data;
	private TextView tv_no_data;
	private Button btn_no_data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.eventoffline_page);
		initView();
		// initView must run first, because initData uses the views it looks up.
		initData();
	}

	private void initData() {

		imgbtn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The title comes from the TITLE extra set by the launching screen.
		String title = getIntent().getStringExtra(TITLE);
		tv_title.setText(title);
		// The no-data panel is made visible here, because this screen only ever shows that state.
		rlayout_no_data.setVisibility(View.VISIBLE);
		tv_no_data.setText(getResources().getString(
				R.string.offline_event));
		btn_no_data.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 初始化控件
	 */
	private void initView() {

		imgbtn_back = (ImageButton) findViewById(R.id.imgbtn_back);
		tv_title = (TextView) findViewById(com.dradatro.hzb.yunyingplay.R.id.tv_title);
		rlayout_no_data = (RelativeLayout) findViewById(R.id.rlayout_no_data);
		tv_no_data = (TextView) findViewById(R.id.tv_no_data);
		btn_no_data = (Button) findViewById(R.id.btn_no_data);

	}
}
