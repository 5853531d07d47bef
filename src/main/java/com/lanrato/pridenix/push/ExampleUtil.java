/*
 * Push helpers: a character check for tags and aliases, and a test for whether an active network
 * is connected.
 */
package com.lanrato.pridenix.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 推送用的小工具
 */
public class ExampleUtil {

	/** 别名和标签只能有汉字、字母、数字和 _ - */
	public static boolean isValidTagAndAlias(String s) {
		// The * quantifier lets an empty string pass; a null argument throws NullPointerException.
		return s.matches("^[\u4E00-\u9FA50-9a-zA-Z_-]*$");
	}

	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network, info is null and the result is false.
		return info != null && info.isConnected();
	}
}
