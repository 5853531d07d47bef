/*
 * Adds stringIsNull, the negation of the inherited stringIsNotNull.
 */
package com.pridenix.wallet.util;

/**
 * 钱包的字符串判断：与登录模块共用 TextUtil
 */
public class TextUtil extends com.pridenix.sinologin.util.TextUtil {

	/** 为空或只有空白 */
	public static boolean stringIsNull(String str) {
		return !stringIsNotNull(str);
	}
}
