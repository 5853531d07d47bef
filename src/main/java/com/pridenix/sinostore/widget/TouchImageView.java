/*
 * An ImageView that zooms with pinch gestures through a ScaleGestureDetector, applying the zoom as
 * the view's own scale.
 */
package com.pridenix.sinostore.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放（1到3倍）的图片
 */
public class TouchImageView extends ImageView {
	private float scale = 1f;
	private final ScaleGestureDetector detector;

	public TouchImageView(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				// Each factor multiplies into the running scale, which is then clamped: 2.5 with a
				// factor of 1.5 gives 3.75, capped to 3.
				scale = Math.max(1f, Math.min(3f, scale * d.getScaleFactor()));
				setScaleX(scale);
				setScaleY(scale);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		// Touches are consumed while a pinch is in progress; otherwise normal ImageView handling
		// decides.
		return detector.isInProgress() || super.onTouchEvent(event);
	}
}
