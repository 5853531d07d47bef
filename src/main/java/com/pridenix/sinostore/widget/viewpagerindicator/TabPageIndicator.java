/*
 * Builds a scrollable row of text tabs from a ViewPager's adapter, one tab per page titled by
 * getPageTitle. It keeps the highlighted tab in step with the pager. It takes the pager's listener
 * slot itself, so callers that need page events register through setOnPageChangeListener here,
 * which forwards all three callbacks. setViewPager must come before notifyDataSetChanged, which
 * must run again whenever the page count or titles change.
 */
package com.pridenix.sinostore.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的页签条：每页一个页签（页标题），点页签翻到该页，当前页高亮
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
	private final LinearLayout tabs;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabs = new LinearLayout(context);
		addView(tabs);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// This replaces any page change listener set on the pager directly.
		viewPager.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	public void notifyDataSetChanged() {
		// All tabs are rebuilt, so repeated calls do not pile up duplicate tabs.
		tabs.removeAllViews();
		int count = viewPager.getAdapter().getCount();
		// 8 dp in pixels, doubled horizontally: at density 2 this gives 16 px vertical and 32 px
		// horizontal padding.
		int pad = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(pad * 2, pad, pad * 2, pad);
			tab.setText(viewPager.getAdapter().getPageTitle(i));
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(position);
				}
			});
			tabs.addView(tab);
		}
		// Highlights the current page right away, since no page change event fires for it.
		select(viewPager.getCurrentItem());
	}

	private void select(int position) {
		for (int i = 0; i < tabs.getChildCount(); i++) {
			TextView tab = (TextView) tabs.getChildAt(i);
			tab.setSelected(i == position);
			// Only the tab at position is selected and red; every other tab is dark gray.
			tab.setTextColor(i == position ? Color.rgb(0xD6, 0x28, 0x28) : Color.DKGRAY);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Highlighting happens before forwarding, so the caller's listener sees the tabs already
		// updated.
		select(position);
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}
