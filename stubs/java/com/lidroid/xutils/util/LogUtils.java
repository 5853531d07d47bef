/*
 * Logs under one fixed tag, whereas xUtils builds its tag from the caller.
 */
package com.lidroid.xutils.util;

import android.util.Log;

/** Stand-in for xUtils 2 LogUtils: logging with a switch per level. */
public class LogUtils {

	private static final String TAG = "xUtils";

	public static boolean allowD = true;
	public static boolean allowE = true;
	public static boolean allowI = true;
	public static boolean allowV = true;
	public static boolean allowW = true;

	public static void d(String content) {
		if (allowD) {
			Log.d(TAG, content);
		}
	}

	public static void e(String content) {
		if (allowE) {
			Log.e(TAG, content);
		}
	}

	public static void i(String content) {
		if (allowI) {
			Log.i(TAG, content);
		}
	}
}
