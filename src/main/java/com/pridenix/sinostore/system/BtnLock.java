/*
 * Static click throttle shared by every caller: a click is rejected if it comes less than 500 ms
 * of uptime after the last accepted one.
 */
package com.pridenix.sinostore.system;

import android.os.SystemClock;

/**
 * 防止按钮连击
 */
public class BtnLock {
	private static final long INTERVAL = 500;
	private static long lastClickTime;

	/** 距上一次点击不到500毫秒时返回true */
	public static boolean isFastDoubleClick() {
		long now = SystemClock.uptimeMillis();
		long interval = now - lastClickTime;
		if (0 < interval && interval < INTERVAL) {
			return true;
		}
		// Only accepted clicks move the mark, so the 500 ms window always counts from the last
		// accepted click.
		lastClickTime = now;
		return false;
	}
}
