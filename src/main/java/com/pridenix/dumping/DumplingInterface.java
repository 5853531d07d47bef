/*
 * Entry points for the host app. login sends an app-local broadcast with a user object holding
 * only name and id; logout clears the stored user name and id, the static USER_ID and USER_NAME,
 * and the mark_login value.
 */
package com.pridenix.dumping;

import android.content.Context;
import android.content.Intent;

import com.pridenix.dumping.base.Dumpling_SharedPreferenceUtil;
import com.pridenix.dumping.base.Dumpling_SinoConstans;
import com.pridenix.dumping.base.Dumpling_SinoValueManager;
import com.pridenix.dumping.bean.Dumpling_UserInfoVo;

/**
 * 红包模块对外接口：登录后通知红包模块
 */
public class DumplingInterface {

	/**
	 * Broadcast action for the login event; login sends it and the receiver the comment below
	 * names handles it.
	 */
	public static final String LOGIN_ACTION = "com.pridenix.sinologin.receiver.dumpling.LoginReceiver";

	/**
	 * 发送红包登录广播，Dumpling_GetMoneyReceiver 接收。只带用户名和id，不带 code，
	 * 所以接收者不会用这份不完整的用户信息回调登录观察者
	 */
	public static void login(Context context, String userName, String id) {
		Dumpling_UserInfoVo userInfo = new Dumpling_UserInfoVo();
		userInfo.setUserName(userName);
		userInfo.setId(id);
		Intent intent = new Intent(LOGIN_ACTION);
		intent.putExtra("userInfo", userInfo);
		// setPackage limits delivery to receivers in this app's own package.
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}

	/**
	 * 注销：清除 Dumpling_GetMoneyReceiver 登录时保存的用户和登录标记
	 */
	public static void logout(Context context) {
		// Empty strings are saved rather than entries removed, so later reads of the name and id
		// get "".
		Dumpling_SharedPreferenceUtil.saveUserName(context, "");
		Dumpling_SharedPreferenceUtil.saveUserId(context, "");
		Dumpling_SinoConstans.USER_ID = "";
		Dumpling_SinoConstans.USER_NAME = "";
		Dumpling_SinoValueManager.removeValue(context, "mark_login", true);
	}
}
