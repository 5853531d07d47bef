/*
 * Adapter view that puts one child per adapter item side by side from the left and lets a
 * horizontal drag move them. Setting an adapter, or any data change it reports, rebuilds every
 * child through reload. A gesture detector sees each touch before the children: drags change
 * scrollOffset and request a layout, and onLayout clamps that offset and places the children one
 * after another. A tap finds the child under the finger and reports it through performItemClick.
 */
package com.lanrato.pridenix.widget.horizontalscroll;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向的列表：各项从左到右排开，手指左右拖动，点一项时通知 OnItemClickListener
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;
	/**
	 * Pixels the row is moved left; onLayout keeps it between 0 and the content width minus the
	 * view width.
	 */
	private int scrollOffset;
	private final GestureDetector gestureDetector;

	/**
	 * Both notifications rebuild all children and jump back to the start, since reload sets
	 * scrollOffset to 0.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			reload();
		}

		@Override
		public void onInvalidated() {
			reload();
		}
	};

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// distanceX is positive when the finger moves left, so the offset grows and the
				// items slide left; clamping waits for onLayout.
				scrollOffset += (int) distanceX;
				requestLayout();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// Children are added in adapter order, so child index i is also adapter position
				// i.
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
						performItemClick(child, i, adapter.getItemId(i));
						return true;
					}
				}
				return false;
			}
		});
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		// Any observer on the old adapter is removed first so that adapter no longer triggers
		// reload.
		adapter.registerDataSetObserver(observer);
		reload();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/**
	 * Builds one fresh child per item, passing null as the view to reuse, and adds them without a
	 * layout pass each; the single requestLayout at the end lays them all out.
	 */
	private void reload() {
		removeAllViewsInLayout();
		scrollOffset = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View child = adapter.getView(i, null, this);
			LayoutParams params = child.getLayoutParams();
			if (params == null) {
				// Children whose view has no layout params take their own width and the full
				// height of the list.
				params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			}
			addViewInLayout(child, -1, params, true);
		}
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Each child may take any width but no more than the list's own measured height.
		int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeight);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int total = 0;
		for (int i = 0; i < getChildCount(); i++) {
			total += getChildAt(i).getMeasuredWidth();
		}
		// Example: children 100, 150 and 200 wide (total 450) in a 300-wide view allow offsets 0
		// to 150, so a requested 200 becomes 150; when the total is narrower than the view, the
		// min goes negative and max gives 0.
		scrollOffset = Math.max(0, Math.min(scrollOffset, total - (r - l)));
		int left = -scrollOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
			left += child.getMeasuredWidth();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// When the detector handles an event, true is returned at once and the normal dispatch to
		// children is skipped.
		return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
	}
}
