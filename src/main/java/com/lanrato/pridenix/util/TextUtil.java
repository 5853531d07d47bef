/*
 * String tests that treat null and whitespace-only text as empty, plus a one-line Base64 encoder.
 */
package com.lanrato.pridenix.util;

import android.util.Base64;

/**
 * 字符串判断
 */
public class TextUtil {

	/** null 或只有空白 */
	public static boolean IsEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !IsEmpty(str);
	}

	/** null、空白或 "null" */
	public static boolean stringIsNull(String str) {
		// str.trim is reached only when IsEmpty is false, so null never gets this far.
		return IsEmpty(str) || "null".equals(str.trim());
	}

	/** 空或 "0" */
	public static boolean isZeroOrNull(String str) {
		return IsEmpty(str) || "0".equals(str.trim());
	}

	public static String base64String(byte[] data) {
		// NO_WRAP keeps the output on a single line with no line breaks.
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
