/*
 * Animates a view's height between zero and its measured content height. It rewrites the view's
 * layout params on every frame and requests a new layout.
 */
package com.pridenix.sinostore.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 展开（type 0）或收起（type 1）一个视图的高度动画
 */
public class ExpandCollapseAnimation extends Animation {
	private final View view;
	private final int type;
	private final int endHeight;
	private final ViewGroup.LayoutParams layoutParams;

	public ExpandCollapseAnimation(View view, int type) {
		this.view = view;
		this.type = type;
		layoutParams = view.getLayoutParams();
		int width = ((View) view.getParent()).getWidth();
		// Measures at most the parent's width, or unbounded if the parent has no width yet, with
		// unbounded height to get the full content height.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, width > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		endHeight = view.getMeasuredHeight();
		if (type == 0) {
			// For expand, the height starts at 0 and the view is made visible before the first
			// frame, so it grows from nothing.
			layoutParams.height = 0;
			view.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (interpolatedTime < 1f) {
			// With endHeight 200 at time 0.25, this gives 50 when expanding and 150 when
			// collapsing.
			int height = (int) (endHeight * interpolatedTime);
			layoutParams.height = type == 0 ? height : endHeight - height;
		} else {
			// At the end the height goes back to wrap_content, and a collapsed view is set to GONE
			// so it takes no space.
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			if (type != 0) {
				view.setVisibility(View.GONE);
			}
		}
		view.requestLayout();
	}
}
