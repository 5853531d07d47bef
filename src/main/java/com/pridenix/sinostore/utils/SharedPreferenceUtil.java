/*
 * Static string storage in the app's private "sinostore" preferences file, which is looked up
 * again by name on every call.
 */
package com.pridenix.sinostore.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 商城的本地配置（搜索历史）
 */
public class SharedPreferenceUtil {
	public static final String SHARED_PREFERENCE_NAME = "sinostore";

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static void saveString(Context context, String key, String value) {
		// commit writes synchronously, so the value is stored when the call returns, at the cost
		// of blocking the calling thread.
		preferences(context).edit().putString(key, value).commit();
	}

	public static String getString(Context context, String key) {
		// A missing key reads as an empty string, never null.
		return preferences(context).getString(key, "");
	}

	public static void removeString(Context context, String key) {
		preferences(context).edit().remove(key).commit();
	}
}
