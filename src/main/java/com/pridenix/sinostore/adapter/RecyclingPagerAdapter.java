/*
 * Keeps the page views that the pager destroys on a stack and passes them back to getView as
 * convertView on the next instantiateItem; the subclass then rebinds the view it receives or
 * builds a new one.
 */
package com.pridenix.sinostore.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 复用页面视图的PagerAdapter：移出的页面视图交给下一次getView重用
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
	private final Deque<View> recycled = new ArrayDeque<View>();

	public abstract View getView(int position, View convertView, ViewGroup container);

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// poll returns null on an empty deque, so getView must create a view when convertView is
		// null. Because push and poll both work at the head, the most recently removed view is
		// reused first.
		View view = getView(position, recycled.poll(), container);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		recycled.push(view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
