/*
 * Formats Unix timestamps given in seconds in the device time zone; the seconds are multiplied by
 * 1000 because Date takes milliseconds.
 */
package com.pridenix.sinostore.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 秒级时间戳转文字
 */
public class DateUtils {

	/** 如 "12月31日 20:00" */
	public static String parseTimeStampToDateString(long seconds) {
		return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
	}

	/** 如 "20:00:00" */
	public static String parseTimeStampToHHMMSSString(long seconds) {
		return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
	}
}
