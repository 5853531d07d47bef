/*
 * Returns false for null, "" and whitespace-only input such as "  ".
 */
package com.pridenix.sinologin.util;

public class TextUtil {
	/** 非空且不是空白 */
	public static boolean stringIsNotNull(String str) {
		return str != null && str.trim().length() > 0;
	}
}
