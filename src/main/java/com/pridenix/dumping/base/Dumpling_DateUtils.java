/*
 * Formats epoch-millisecond timestamps as text in the device's default time zone and returns the
 * current wall-clock time.
 */
package com.pridenix.dumping.base;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式
 */
public class Dumpling_DateUtils {

	/** 24 小时制的月日时分，如 02-08 21:05 */
	public static String format24Time(long time) {
		return format(time, "MM-dd HH:mm");
	}

	public static String format(long time, String pattern) {
		// A new SimpleDateFormat is made per call because instances are not thread-safe.
		return new SimpleDateFormat(pattern).format(new Date(time));
	}

	public static long getCurrentTime() {
		return System.currentTimeMillis();
	}
}
