/*
 * A ScrollView whose single child is an internal vertical container, with a hidden text header at
 * index 0; callers add content through addChild. Dragging down more than 60 dp while at the top
 * fires the listener once and shows the header. Later pulls are ignored until onRefreshComplete
 * clears the flag and hides the header again.
 */
package com.pridenix.dumping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 可下拉刷新的 ScrollView：内容放在一个竖直的容器里，位置 0 是刷新提示；在顶部下拉时调用 OnRefreshListener，
 * 直到 onRefreshComplete
 */
public class Dumpling_RefreshScrollView extends ScrollView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private LinearLayout container;
	private TextView header;
	private OnRefreshListener listener;
	private boolean refreshing;
	private float downY;

	public Dumpling_RefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		header = new TextView(context);
		header.setText("正在刷新…");
		header.setVisibility(View.GONE);
		container.addView(header);
		addView(container);
	}

	public void addChild(View child, int index) {
		// Index 0 would place content above the header, so content indexes normally start at 1.
		container.addView(child, index);
	}

	public void setonRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	public void onRefreshComplete() {
		refreshing = false;
		header.setVisibility(View.GONE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && listener != null && !refreshing && getScrollY() == 0
				&& ev.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
			refreshing = true;
			header.setVisibility(View.VISIBLE);
			listener.onRefresh();
		}
		// The event is always passed on, so normal scrolling keeps working during and after a
		// pull.
		return super.onTouchEvent(ev);
	}
}
