/*
 * Adds verbose logging under a fixed tag, printed only while the inherited DEBUG flag is set.
 */
package com.pridenix.wallet.util;

import android.util.Log;

import com.lanrato.pridenix.util.LogUtil;

/**
 * 钱包的日志：与主程序共用 LogUtil
 */
public class LogUtils extends LogUtil {

	public static void v(String s) {
		if (DEBUG) {
			Log.v("--LogUtils--", s);
		}
	}
}
