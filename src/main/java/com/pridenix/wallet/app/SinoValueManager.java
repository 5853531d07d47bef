/*
 * Wraps one private SharedPreferences file that holds the wallet's login identity and a few loose
 * values. Each method reopens the file through getPreferences and writes synchronously with
 * commit, so a value written is seen by the next read. The login triple is written and removed
 * together, which keeps user id, product id and phone in step. String reads fall back to an empty
 * string when a key is absent.
 */
package com.pridenix.wallet.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 钱包用户信息：用户id、产品标识、手机号，存于 SinoConstans.SHAREDPREFERENCE_CONFIG
 */
public class SinoValueManager {

	/**
	 * Created eagerly when the class loads; getInstance hands back only this object, which is
	 * needed for the two instance methods.
	 */
	private static SinoValueManager instance = new SinoValueManager();

	protected SinoValueManager() {
	}

	public static SinoValueManager getInstance() {
		return instance;
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(SinoConstans.SHAREDPREFERENCE_CONFIG, Context.MODE_PRIVATE);
	}

	public static String getUserId(Context context) {
		return getPreferences(context).getString(SinoConstans.KEY_USER_ID, "");
	}

	public static String getProductID(Context context) {
		return getPreferences(context).getString(SinoConstans.KEY_PRODUCT_ID, "");
	}

	/**
	 * 登录后保存用户id、产品标识、手机号
	 */
	public void setIdProductPhone(Context context, String id, String product, String phone) {
		getPreferences(context).edit().putString(SinoConstans.KEY_USER_ID, id)
				.putString(SinoConstans.KEY_PRODUCT_ID, product).putString(SinoConstans.KEY_Phone, phone).commit();
	}

	/**
	 * 取一个值，类型与默认值相同（Integer 或 String）
	 */
	public static Object getValue(Context context, String key, Object defValue) {
		// Integer defaults read with getInt, e.g. 0; anything else is cast to String, so a null
		// default returns null for a missing key and a Long default throws ClassCastException.
		if (defValue instanceof Integer) {
			return getPreferences(context).getInt(key, (Integer) defValue);
		}
		return getPreferences(context).getString(key, (String) defValue);
	}

	/**
	 * 存一个值（Integer 或 String），立即写入
	 */
	public static void putValue(Context context, String key, Object value, boolean isCommit) {
		SharedPreferences.Editor editor = getPreferences(context).edit();
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else {
			// Values that are not Integer are stored as text, e.g. 12L becomes "12" and null
			// becomes "null".
			editor.putString(key, String.valueOf(value));
		}
		editor.commit();
	}

	public static void removeValue(Context context, String key, boolean isCommit) {
		getPreferences(context).edit().remove(key).commit();
	}

	/**
	 * 注销时清除
	 */
	public void clearIdProductPhone(Context context) {
		getPreferences(context).edit().remove(SinoConstans.KEY_USER_ID).remove(SinoConstans.KEY_PRODUCT_ID)
				.remove(SinoConstans.KEY_Phone).commit();
	}
}
