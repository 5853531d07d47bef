/*
 * Inspects touches before its children see them and turns a long vertical drag into a refresh
 * request. A downward drag past the threshold fires the header listener when the first list child
 * is at its top, or when there is no list child. An upward drag of the same length fires the
 * footer listener only when a list is at its bottom and load more is enabled. The refreshing flag
 * blocks further requests until a complete method clears it, so callers must call one after each
 * load.
 */
package com.pridenix.wallet.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

/**
 * 包着一个列表的下拉刷新、上拉加载：列表在顶部时下拉调用 OnHeaderRefreshListener，在底部时上拉调用
 * OnFooterRefreshListener（可用 setEnablePullLoadMoreDataStatus 关掉）；完成前不再触发
 */
public class WPullToRefreshView extends LinearLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(WPullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(WPullToRefreshView view);
	}

	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;
	private boolean loadMoreEnabled = true;
	/**
	 * Set on each request and cleared by either complete method, whichever kind of request started
	 * it.
	 */
	private boolean refreshing;
	private float downY;

	public WPullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerListener = listener;
	}

	public void setEnablePullLoadMoreDataStatus(boolean enable) {
		loadMoreEnabled = enable;
	}

	public void onHeaderRefreshComplete() {
		refreshing = false;
	}

	public void onFooterRefreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing) {
			float distance = ev.getY() - downY;
			// The threshold is 60 dp, e.g. 120 pixels at density 2.0.
			float pull = 60 * getResources().getDisplayMetrics().density;
			AbsListView list = list();
			if (distance > pull && headerListener != null && (list == null || atTop(list))) {
				refreshing = true;
				headerListener.onHeaderRefresh(this);
				// Returning true takes the rest of the gesture away from the list, so it does not
				// also scroll.
				return true;
			}
			if (distance < -pull && footerListener != null && loadMoreEnabled && list != null && atBottom(list)) {
				refreshing = true;
				footerListener.onFooterRefresh(this);
				return true;
			}
		}
		return false;
	}

	private AbsListView list() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof AbsListView) {
				return (AbsListView) getChildAt(i);
			}
		}
		return null;
	}

	private static boolean atTop(AbsListView list) {
		// An empty list counts as at top; otherwise the first row must be position 0 with its top
		// not above the list's edge.
		return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
	}

	private static boolean atBottom(AbsListView list) {
		View last = list.getChildAt(list.getChildCount() - 1);
		// With no rows, last is null and the list counts as at bottom.
		return last == null || (list.getLastVisiblePosition() == list.getCount() - 1 && last.getBottom() <= list.getHeight());
	}
}
