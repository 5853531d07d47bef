/*
 * Wraps every subclass page in a shared title-bar layout and passes each click through a debounce
 * before the subclass handler. onCreate must run before setContentView, because the override puts
 * the page layout into the body container that onCreate finds. The left title button always
 * finishes the page. Clicks are timed with elapsedRealtime, so changes to the wall clock do not
 * affect the gate.
 */
package com.pridenix.dumping.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridenix.dumping.R;

/**
 * 红包模块的基类：标题栏模板 dumpling_pridenix_template，页面布局放进 view_mainBody。
 * 点击统一经过 onClick，间隔太短的重复点击被忽略，其余交给 onAntiViolence
 */
public abstract class Dumpling_SinoBaseActivity extends Activity implements View.OnClickListener {
	/** 两次有效点击的最短间隔 */
	private static final long CLICK_INTERVAL = 500;
	/**
	 * Starting at minus the interval lets the very first click through, because elapsedRealtime
	 * minus this value is at least 500.
	 */
	private long lastClickTime = -CLICK_INTERVAL;

	protected View mTemplateLayout;
	protected TextView mTemplateTitleText;
	protected TextView mTemplateRightText;
	protected ImageView mTemplateRightImg;
	private ViewGroup mainBody;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The super call skips the override below, which would otherwise use mainBody before it is
		// assigned.
		super.setContentView(R.layout.dumpling_pridenix_template);
		mainBody = (ViewGroup) findViewById(R.id.view_mainBody);
		mTemplateLayout = findViewById(R.id.dumpling_title_layout);
		mTemplateTitleText = (TextView) findViewById(R.id.dumpling_title_middle_tv);
		mTemplateRightText = (TextView) findViewById(R.id.dumpling_title_right_tv);
		mTemplateRightImg = (ImageView) findViewById(R.id.dumpling_title_right_btn_treaty);
		findViewById(R.id.dumpling_title_left_btn_img).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void setContentView(int layoutResID) {
		mainBody.removeAllViews();
		// Passing the parent with attachToRoot false keeps the layout's own LayoutParams, and
		// removeAllViews makes a second call replace the page rather than stack it.
		mainBody.addView(getLayoutInflater().inflate(layoutResID, mainBody, false));
	}

	public View getView(int id) {
		return findViewById(id);
	}

	public void showView(View view) {
		view.setVisibility(View.VISIBLE);
	}

	public void hideView(View... views) {
		// INVISIBLE keeps the space the view took; hideViewForGone frees it.
		for (View view : views) {
			view.setVisibility(View.INVISIBLE);
		}
	}

	public void hideViewForGone(View... views) {
		for (View view : views) {
			view.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		long now = SystemClock.elapsedRealtime();
		// Example: clicks at 1000 and 1300 ms are 300 apart, so the second is dropped; a click at
		// 1600 passes because it is measured from 1000, the last accepted click.
		if (now - lastClickTime >= CLICK_INTERVAL) {
			lastClickTime = now;
			onAntiViolence(v);
		}
	}

	/** 防连点之后的点击 */
	public abstract void onAntiViolence(View v);
}
