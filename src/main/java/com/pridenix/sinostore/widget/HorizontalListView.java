/*
 * Only passes the context and attributes to the parent class's constructor, so it can be inflated
 * from XML under this package name.
 */
package com.pridenix.sinostore.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 横向列表（同主程序的 horizontalscroll.HorizontalListView）
 */
public class HorizontalListView extends com.lanrato.pridenix.widget.horizontalscroll.HorizontalListView {

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
