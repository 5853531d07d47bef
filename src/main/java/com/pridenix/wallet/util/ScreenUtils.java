/*
 * Returns the display height in pixels, read from the context's resources.
 */
package com.pridenix.wallet.util;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
