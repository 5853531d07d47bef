/*
 * Formats a timestamp given in seconds, multiplied by 1000 for Date, using a new SimpleDateFormat
 * on each call in the device's default time zone.
 */
package com.lanrato.pridenix.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 服务器的时间戳（秒）转成显示的文字；不是数字时抛出 NumberFormatException */
public class TimeUtil {

	/** yyyy-MM-dd HH:mm */
	public static String parseTimeStampToStr(String timeStamp) {
		return format(timeStamp, "yyyy-MM-dd HH:mm");
	}

	/** yyyy-MM-dd */
	public static String parseTimeStampToStr2(String timeStamp) {
		return format(timeStamp, "yyyy-MM-dd");
	}

	private static String format(String timeStamp, String pattern) {
		// trim allows surrounding spaces; a null argument throws NullPointerException.
		long seconds = Long.parseLong(timeStamp.trim());
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
	}
}
