/*
 * Adds a stretchable header and a tappable footer to a ListView and drives them from raw touch
 * movement. init inflates both and starts with the header collapsed and the footer hidden.
 * onTouchEvent grows the header while the list is at its top, or tallies an upward pull while the
 * last row is visible. On release, it compares either one against pullHeight. The refreshing and
 * loadingMore flags block repeat callbacks until the caller resets them.
 */
package com.dradatro.activitymodule.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrato.pridenix.R;

/**
 * 可下拉刷新、上拉加载更多的 ListView。在列表顶部下拉到一定高度松手时回调 onRefresh，在底部上拉松手或点击底部时回调
 * onLoadMore；数据回来后由调用方 stopRefresh / stopLoadMore 复位
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private static final int PULL_HEIGHT = 60;// dp，超过即可松手刷新或加载
	private static final float OFFSET_RADIO = 1.8f;// 拉动的阻尼

	private IXListViewListener listener;
	private View headerContent;
	private TextView headerHint;
	private ProgressBar headerProgress;
	private View footerContent;
	private TextView footerHint;
	private ProgressBar footerProgress;
	private int pullHeight;
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loadingMore;
	/**
	 * -1 marks that no gesture is being tracked; the next event then starts from its own raw Y.
	 */
	private float lastY = -1;
	/**
	 * How far the finger has pushed up at the bottom, already divided by the damping. It is reset
	 * on each down and each release.
	 */
	private float footerPull;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// Example: at density 3, 60dp gives a threshold of 180 pixels.
		pullHeight = (int) (PULL_HEIGHT * context.getResources().getDisplayMetrics().density);
		View header = LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		headerProgress = (ProgressBar) header.findViewById(R.id.xlistview_header_progressbar);
		// Added as not selectable, so taps on the header are not item clicks.
		addHeaderView(header, null, false);
		setHeaderHeight(0);

		View footer = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
		footerContent = footer.findViewById(R.id.xlistview_footer_content);
		footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
		footerProgress = (ProgressBar) footer.findViewById(R.id.xlistview_footer_progressbar);
		footerContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		addFooterView(footer, null, false);
		// Load-more starts off, so the footer stays hidden until the caller enables it.
		setPullLoadEnable(false);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	/** 是否可以加载更多；关闭时隐藏底部 */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		// Toggling also cancels any load in progress and resets the footer text and spinner.
		loadingMore = false;
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
		footerHint.setText("查看更多");
		footerProgress.setVisibility(View.GONE);
	}

	public void stopRefresh() {
		refreshing = false;
		// refreshing is cleared first so that setHeaderHeight also hides the progress bar.
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loadingMore = false;
		footerHint.setText("查看更多");
		footerProgress.setVisibility(View.GONE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			footerPull = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (!refreshing && getFirstVisiblePosition() == 0
					&& (headerContent.getLayoutParams().height > 0 || deltaY > 0)) {
				// Damped: a 90-pixel finger move changes the header by 50 pixels. At density 3,
				// the 180-pixel threshold therefore needs about 324 pixels of movement.
				setHeaderHeight((int) (headerContent.getLayoutParams().height + deltaY / OFFSET_RADIO));
				headerHint.setText(headerContent.getLayoutParams().height > pullHeight ? "松开刷新数据" : "下拉刷新");
				// Consuming the move here keeps the list itself from scrolling while the header is
				// stretched.
				return true;
			}
			// The count includes the header and footer views, so the last position is the footer
			// row.
			if (getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
				// deltaY is negative here, so subtracting it adds a positive distance.
				footerPull -= deltaY / OFFSET_RADIO;
				if (pullLoadEnable && !loadingMore) {
					footerHint.setText(footerPull > pullHeight ? "松开载入更多" : "查看更多");
				}
			}
			break;
		default:
			// Any action other than down or move is handled as a release.
			lastY = -1;
			if (!refreshing && headerContent.getLayoutParams().height > 0) {
				if (headerContent.getLayoutParams().height > pullHeight) {
					refreshing = true;
					// Past the threshold, the header is held open at exactly pullHeight while
					// refreshing.
					setHeaderHeight(pullHeight);
					headerHint.setText("正在加载...");
					headerProgress.setVisibility(View.VISIBLE);
					if (listener != null) {
						listener.onRefresh();
					}
				} else {
					setHeaderHeight(0);
				}
			} else if (footerPull > pullHeight) {
				startLoadMore();
			}
			footerPull = 0;
			break;
		}
		// Every path except the header stretch above also passes the event to ListView.
		return super.onTouchEvent(ev);
	}

	private void startLoadMore() {
		if (!pullLoadEnable || loadingMore) {
			return;
		}
		loadingMore = true;
		footerHint.setText("正在加载...");
		footerProgress.setVisibility(View.VISIBLE);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private void setHeaderHeight(int height) {
		headerContent.getLayoutParams().height = Math.max(height, 0);
		headerContent.requestLayout();
		if (!refreshing) {
			headerProgress.setVisibility(View.GONE);
		}
	}
}
