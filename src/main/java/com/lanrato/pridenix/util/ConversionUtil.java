/*
 * Adds sp conversion to PxAndDip's dp helper, scaling by scaledDensity and adding 0.5 to round to
 * nearest.
 */
package com.lanrato.pridenix.util;

import android.content.Context;

/** dp、sp 转像素（dp 同 PxAndDip） */
public class ConversionUtil extends PxAndDip {

	public static int sp2px(Context context, int spValue) {
		return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}
}
