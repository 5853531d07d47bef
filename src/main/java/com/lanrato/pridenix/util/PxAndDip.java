/*
 * Converts dp to pixels using the screen density, adding 0.5 to round to nearest: 10dp at density
 * 1.5 gives 15.
 */
package com.lanrato.pridenix.util;

import android.content.Context;

/** dp 转像素 */
public class PxAndDip {

	public static int dip2px(Context context, float dpValue) {
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
