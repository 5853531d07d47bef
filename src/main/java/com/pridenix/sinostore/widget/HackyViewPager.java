/*
 * A ViewPager whose paging can be switched off with setLocked.
 */
package com.pridenix.sinostore.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可锁定的ViewPager：锁定时不处理滑动，触摸留给当前页
 */
public class HackyViewPager extends ViewPager {
	private boolean locked;

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When locked, touches are neither taken from the children nor handled here, so the page
		// content gets them; unlocked, the normal ViewPager behavior applies.
		return !locked && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return !locked && super.onTouchEvent(ev);
	}
}
