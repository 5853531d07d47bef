/*
 * Wraps android.util.Log at the info, error, debug and warn levels, and the constant DEBUG gates
 * every method, so setting it to false silences all of them. Messages pass through toString, so a
 * null message throws while DEBUG is true.
 */
package com.lanrato.pridenix.util;

import android.util.Log;

public class LogUtil {
	/**
	 * 开关开启,true
	 * 开关关闭，false
	 */
    public static final boolean DEBUG = true;
    /**
     * Tag used by each overload that is not given one.
     */
    private static final String TAG = "--LogUtil--";

    public static void i(Object s) {
        if (DEBUG) {
            Log.i(TAG, s.toString());
        }
    }
    public static void i(String tag, Object s) {
        if (DEBUG) {
            Log.i(tag, s.toString());
        }
    }

    public static void e(Object s) {
        if (DEBUG) {
            Log.e(TAG, s.toString());
        }
    }
    public static void e(String tag, Object s) {
        if (DEBUG) {
            Log.e(tag, s.toString());
        }
    }

    public static void d(Object s) {
        if (DEBUG) {
            Log.d(TAG, s.toString());
        }
    }
    public static void d(String tag, Object s) {
        if (DEBUG) {
            Log.d(tag, s.toString());
        }
    }

    public static void w(Object s) {
        if (DEBUG) {
            Log.w(TAG, s.toString());
        }
    }
    public static void w(String tag, Object s) {
        if (DEBUG) {
            Log.w(tag, s.toString());
        }
    }

    public static void w(Object s, Throwable tr) {
        if (DEBUG) {
            Log.w(TAG, s.toString(), tr);
        }
    }
    public static void w(String tag, Object s, Throwable tr) {
        if (DEBUG) {
            Log.w(tag, s.toString(), tr);
        }
    }
}
