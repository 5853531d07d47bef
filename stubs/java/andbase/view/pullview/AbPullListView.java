package andbase.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import andbase.listener.AbOnListViewListener;

/**
 * Stand-in for the andbase AbPullListView: a ListView whose row 0 is a refresh header and whose
 * last row is a "load more" footer. Pulling down at the top refreshes; pulling up at the bottom,
 * or tapping the footer, loads more.
 */
public class AbPullListView extends ListView {

	private final TextView header;
	private final TextView footer;
	private AbOnListViewListener listener;
	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable = true;
	private float downY;

	public AbPullListView(Context context) {
		this(context, null);
	}

	public AbPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		header = new TextView(context);
		header.setGravity(android.view.Gravity.CENTER);
		header.setText("正在刷新...");
		header.setPadding(0, pad, 0, pad);
		header.setVisibility(View.GONE);
		footer = new TextView(context);
		footer.setGravity(android.view.Gravity.CENTER);
		footer.setText("查看更多");
		footer.setPadding(0, pad, 0, pad);
		footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadMore();
			}
		});
		addHeaderView(header, null, false);
		addFooterView(footer, null, false);
	}

	public void setAbOnListViewListener(AbOnListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footer.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void stopRefresh() {
		header.setVisibility(View.GONE);
	}

	public void stopLoadMore() {
		footer.setText("查看更多");
	}

	private void loadMore() {
		if (pullLoadEnable && listener != null) {
			footer.setText("正在加载...");
			listener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			float dy = ev.getY() - downY;
			float threshold = 60 * getResources().getDisplayMetrics().density;
			if (dy > threshold && !canScrollVertically(-1) && pullRefreshEnable && listener != null) {
				header.setVisibility(View.VISIBLE);
				listener.onRefresh();
			} else if (dy < -threshold && !canScrollVertically(1)) {
				loadMore();
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}
}
