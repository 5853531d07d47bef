/*
 * Gallery that can advance itself: setAutoGallery(true) posts a runnable that selects the next
 * item every INTERVAL ms and reposts itself, and false removes it.
 */
package com.lanrato.pridenix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 轮播图：setAutoGallery(true) 后每 3 秒自动切到下一张，false 停止
 */
@SuppressWarnings("deprecation")
public class MyGallery extends Gallery {
	private static final int INTERVAL = 3000;
	private boolean autoGallery;

	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			// The chain ends when auto mode is off or there are fewer than two items; after that,
			// only another setAutoGallery(true) call starts it again.
			if (autoGallery && getCount() > 1) {
				setSelection(getSelectedItemPosition() + 1);
				postDelayed(this, INTERVAL);
			}
		}
	};

	public MyGallery(Context context) {
		super(context);
	}

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAutoGallery(boolean autoGallery) {
		this.autoGallery = autoGallery;
		// Removing first keeps repeated true calls from queuing several chains that would each
		// advance the gallery.
		removeCallbacks(next);
		if (autoGallery) {
			postDelayed(next, INTERVAL);
		}
	}
}
