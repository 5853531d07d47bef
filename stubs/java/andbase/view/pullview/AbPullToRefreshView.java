/*
 * Fires the refresh or load-more listener when a finger lifts at least 60 dp below or above where
 * it went down, if the child is already at that end. Unlike andbase's view, it draws no header or
 * footer, so both finish calls do nothing.
 */
package andbase.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the andbase AbPullToRefreshView: a vertical layout around one scrolling view.
 * Pulling down while that view is at its top asks for a refresh; pulling up at its bottom asks for
 * the next page.
 */
public class AbPullToRefreshView extends LinearLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(AbPullToRefreshView view);
	}

	public interface OnFooterLoadListener {
		void onFooterLoad(AbPullToRefreshView view);
	}

	private OnHeaderRefreshListener headerRefreshListener;
	private OnFooterLoadListener footerLoadListener;
	private boolean pullRefreshEnable = true;
	private boolean loadMoreEnable = true;
	private float downY;

	public AbPullToRefreshView(Context context) {
		this(context, null);
	}

	public AbPullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerRefreshListener = listener;
	}

	public void setOnFooterLoadListener(OnFooterLoadListener listener) {
		footerLoadListener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setLoadMoreEnable(boolean enable) {
		loadMoreEnable = enable;
	}

	public void onHeaderRefreshFinish() {
	}

	public void onFooterLoadFinish() {
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			float dy = ev.getY() - downY;
			float threshold = 60 * getResources().getDisplayMetrics().density;
			View content = getChildCount() > 0 ? getChildAt(0) : null;
			if (dy > threshold && pullRefreshEnable && headerRefreshListener != null
					&& (content == null || !content.canScrollVertically(-1))) {
				headerRefreshListener.onHeaderRefresh(this);
			} else if (dy < -threshold && loadMoreEnable && footerLoadListener != null
					&& (content == null || !content.canScrollVertically(1))) {
				footerLoadListener.onFooterLoad(this);
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
