/*
 * A ViewPager that moves to the next page after every interval through a runnable that reposts
 * itself, wrapping from the last page back to the first.
 */
package com.pridenix.sinostore.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动翻页的ViewPager：startAutoScroll后每隔interval毫秒翻到下一页
 */
public class AutoScrollViewPager extends ViewPager {
	private long interval = 1500;
	private boolean autoScroll;
	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			if (getAdapter() != null && getAdapter().getCount() > 1) {
				// With 3 pages the order is 0, 1, 2, 0; with one page or no adapter nothing moves,
				// but the loop keeps running.
				setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
			}
			postDelayed(this, interval);
		}
	};

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void startAutoScroll() {
		// Removing the pending runnable first keeps repeated starts from queuing more than one
		// loop.
		removeCallbacks(next);
		autoScroll = true;
		postDelayed(next, interval);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (autoScroll) {
			startAutoScroll();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Detaching stops the loop; autoScroll stays true, so reattaching restarts it.
		removeCallbacks(next);
		super.onDetachedFromWindow();
	}
}
