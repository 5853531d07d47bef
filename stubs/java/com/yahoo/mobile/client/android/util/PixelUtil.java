package com.yahoo.mobile.client.android.util;

import android.content.Context;

/** Stand-in for the RangeSeekBar library's PixelUtil: dp to pixels. */
public final class PixelUtil {

	private PixelUtil() {
	}

	public static int dpToPx(Context context, int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
