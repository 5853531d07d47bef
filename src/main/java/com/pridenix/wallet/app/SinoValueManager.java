package com.pridenix.wallet.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 钱包用户信息：用户id、产品标识、手机号，存于 SinoConstans.SHAREDPREFERENCE_CONFIG
 */
public class SinoValueManager {

	private static SinoValueManager instance = new SinoValueManager();

	private SinoValueManager() {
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
	 * 注销时清除
	 */
	public void clearIdProductPhone(Context context) {
		getPreferences(context).edit().remove(SinoConstans.KEY_USER_ID).remove(SinoConstans.KEY_PRODUCT_ID)
				.remove(SinoConstans.KEY_Phone).commit();
	}
}
