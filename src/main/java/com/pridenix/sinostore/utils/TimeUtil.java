/*
 * Formats a timestamp string in seconds with the pattern the caller gives. If parsing or
 * formatting fails, including for a null input or a bad pattern, the input comes back unchanged.
 */
package com.pridenix.sinostore.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtil {

	/** 把秒级时间戳按pattern格式化；不是时间戳时原样返回 */
	public static String dataFormat(String timestamp, String pattern) {
		try {
			long seconds = Long.parseLong(timestamp.trim());
			return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
		} catch (Exception e) {
			return timestamp;
		}
	}
}
