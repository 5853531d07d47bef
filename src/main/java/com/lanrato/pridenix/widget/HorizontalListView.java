/*
 * Thin subclass of horizontalscroll.HorizontalListView that only forwards the inflation
 * constructor; all layout, scrolling and clicks come from the parent.
 */
package com.lanrato.pridenix.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 横向的列表（同 horizontalscroll.HorizontalListView）
 */
public class HorizontalListView extends com.lanrato.pridenix.widget.horizontalscroll.HorizontalListView {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
