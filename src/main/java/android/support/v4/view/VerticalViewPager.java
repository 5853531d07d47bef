/*
 * Shows the adapter's pages stacked vertically, one full-height page at a time. setAdapter
 * instantiates every page up front and keeps the returned objects in items. setCurrentItem records
 * the page and requests a layout. onLayout matches each child to its item through pageOf and
 * offsets it by whole view heights from the current page. Touch handling takes over a drag only
 * when the current page cannot scroll further that way, and onTouchEvent turns a release past the
 * slop into a move of one page.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 上下翻页的ViewPager：页面上下排列，一次显示一页；在页面底部向上拖翻到下一页，在顶部向下拖翻回上一页。
 * 页面由PagerAdapter（如FragmentPagerAdapter）一次全部创建。
 */
public class VerticalViewPager extends ViewGroup {
	private PagerAdapter adapter;
	private Object[] items = new Object[0];
	private int currentItem;
	private float downY;

	public VerticalViewPager(Context context) {
		this(context, null);
	}

	public VerticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(PagerAdapter adapter) {
		this.adapter = adapter;
		adapter.startUpdate(this);
		// One slot per adapter page; the array length is the range setCurrentItem accepts.
		items = new Object[adapter.getCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = adapter.instantiateItem(this, i);
		}
		adapter.finishUpdate(this);
		setCurrentItem(0);
	}

	public PagerAdapter getAdapter() {
		return adapter;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int item) {
		// Out-of-range values are ignored. This includes any call before setAdapter, while items
		// is still empty.
		if (item < 0 || item >= items.length) {
			return;
		}
		currentItem = item;
		adapter.startUpdate(this);
		adapter.setPrimaryItem(this, item, items[item]);
		adapter.finishUpdate(this);
		requestLayout();
	}

	private int pageOf(View child) {
		for (int i = 0; i < items.length; i++) {
			if (adapter.isViewFromObject(child, items[i])) {
				return i;
			}
		}
		// A child that matches no item is placed as page 0.
		return 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int height = b - t;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Example: with height 800 and currentItem 1, page 0 sits at top -800, page 1 at 0 and
			// page 2 at 800. Only the current page falls inside the bounds.
			int top = (pageOf(child) - currentItem) * height;
			child.layout(0, top, r - l, top + height);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
			return false;
		}
		float dy = ev.getY() - downY;
		View page = currentPage();
		// 24dp in pixels; at density 2 this is 48px.
		float slop = 24 * getResources().getDisplayMetrics().density;
		// A drag up past the slop is taken once the page can no longer scroll down, and a drag
		// down once it can no longer scroll up. Otherwise the child keeps the event.
		return ev.getAction() == MotionEvent.ACTION_MOVE && page != null
				&& ((dy < -slop && !canScroll(page, 1)) || (dy > slop && !canScroll(page, -1)));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			float dy = ev.getY() - downY;
			if (Math.abs(dy) > 24 * getResources().getDisplayMetrics().density) {
				// A finger moved up (negative dy) goes to the next page and one moved down goes to
				// the previous page. setCurrentItem drops moves past either end.
				setCurrentItem(currentItem + (dy < 0 ? 1 : -1));
			}
		}
		return true;
	}

	private View currentPage() {
		for (int i = 0; i < getChildCount(); i++) {
			if (pageOf(getChildAt(i)) == currentItem) {
				return getChildAt(i);
			}
		}
		return null;
	}

	private static boolean canScroll(View view, int direction) {
		// Checks the view itself, then recurses into visible children, so a scrollable list nested
		// inside the page also blocks the page change.
		if (view.canScrollVertically(direction)) {
			return true;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				if (group.getChildAt(i).getVisibility() == VISIBLE && canScroll(group.getChildAt(i), direction)) {
					return true;
				}
			}
		}
		return false;
	}
}
