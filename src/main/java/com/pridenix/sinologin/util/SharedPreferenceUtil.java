/*
 * Stores user profile strings in the private preferences file "sinologin", one key per field.
 * Every typed save and get helper goes through saveString or getString, so all values share this
 * file and the key constants below.
 */
package com.pridenix.sinologin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录用户信息的存储
 */
public class SharedPreferenceUtil {
	/**
	 * Every read and write uses this name; if it changed, values saved under the old name would no
	 * longer be read.
	 */
	public static final String SHARED_PREFERENCE_NAME = "sinologin";
	public static final String USERNAME = "userName";
	public static final String NICKNAME = "nickName";
	public static final String USERICON = "userIcon";
	public static final String USERID = "userId";
	public static final String SEX = "sex";

	public static void saveString(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes synchronously, so the call blocks until the value is stored and returns a
		// success flag.
		editor.commit();
	}

	public static String getString(Context context, String key) {
		// A key that was never saved yields "" rather than null, so callers can test the result
		// with TextUtil.stringIsNotNull and need no null check.
		return context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void saveUserName(Context context, String value) {
		saveString(context, USERNAME, value);
	}

	public static void saveNickName(Context context, String value) {
		saveString(context, NICKNAME, value);
	}

	public static void saveUserIcon(Context context, String value) {
		saveString(context, USERICON, value);
	}

	public static void saveUserId(Context context, String value) {
		saveString(context, USERID, value);
	}

	public static void saveSex(Context context, String value) {
		saveString(context, SEX, value);
	}

	public static String getUserName(Context context) {
		return getString(context, USERNAME);
	}

	public static String getUserIcon(Context context) {
		return getString(context, USERICON);
	}

	public static String getUserId(Context context) {
		return getString(context, USERID);
	}
}
