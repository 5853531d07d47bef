/*
 * String checks for blank and zero values, plus a half-width to full-width converter.
 */
package com.pridenix.sinostore.utils;

/**
 * 字符串工具
 */
public class TextUtil {

	/** null、空串或只有空白 */
	public static boolean stringIsNull(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean stringIsNotNull(String str) {
		return !stringIsNull(str);
	}

	/** 空，或数值为0（如"0"、"0.00"） */
	public static boolean isZeroOrNull(String str) {
		if (stringIsNull(str)) {
			return true;
		}
		try {
			// Any numeric spelling of zero counts, such as "0.00" or "-0"; non-numeric text such
			// as "abc" gives false.
			return Double.parseDouble(str.trim()) == 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** 半角转全角，让中英文混排的文字按整字换行 */
	public static String ToDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == ' ') {
				c[i] = '\u3000';
			} else if (c[i] > 32 && c[i] < 127) {
				// Printable ASCII 33 to 126 is shifted into the full-width block by adding 65248
				// (0xFEE0): 'A' (65) becomes 65313.
				c[i] = (char) (c[i] + 65248);
			}
		}
		return new String(c);
	}
}
