/*
 * Base for login screens: onCreate loads the shared title-bar template and exposes its left
 * button, title and right text to subclasses. setContentView is overridden to put a page's layout
 * inside the template body, so it must be called after super.onCreate.
 */
package com.pridenix.sinologin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenix.sinologin.R;

/**
 * 登录模块的基类：标题栏模板 activity_template_login，页面布局放进 view_mainBody
 */
public class BaseActivity extends Activity {
	/** 模板的布局 */
	protected ViewGroup mainBody;
	/** 标题栏左边按钮 */
	protected ImageButton templateButtonLeft;
	/** 页面的title名称 */
	protected TextView titleView;
	/** 右边文字 */
	protected TextView titleRightText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Calling super skips the override, which needs mainBody and would fail before that field
		// is found.
		super.setContentView(R.layout.activity_template_login);
		mainBody = (ViewGroup) findViewById(R.id.view_mainBody);
		templateButtonLeft = (ImageButton) findViewById(R.id.title_but_left);
		titleRightText = (TextView) findViewById(R.id.title_right_text);
		titleView = (TextView) findViewById(R.id.title_text);
	}

	/**
	 * 子页面的布局放在模板里，保留标题栏
	 */
	@Override
	public void setContentView(int layoutResID) {
		mainBody.removeAllViews();
		// removeAllViews runs first, so a repeat call replaces the page rather than stacking it.
		mainBody.addView(getLayoutInflater().inflate(layoutResID, mainBody, false));
	}

	/**
	 * 显示时间较短的Toast
	 */
	public void showShortToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

}
