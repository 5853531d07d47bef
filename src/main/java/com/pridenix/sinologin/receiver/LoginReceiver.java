/*
 * Shows a short login-failed toast for every login result broadcast whose "code" extra differs
 * from Constants.SUCCESS_CODE; a success broadcast has no visible effect here.
 */
package com.pridenix.sinologin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pridenix.sinologin.R;
import com.pridenix.sinologin.system.Constants;

/**
 * 登录界面的登录结果广播：code 为 "1" 成功，空为登录请求失败
 */
public class LoginReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Calling equals on the constant means a missing extra (null) counts as failure instead of
		// throwing.
		if (!Constants.SUCCESS_CODE.equals(intent.getStringExtra("code"))) {
			Toast.makeText(context, R.string.login_failed, Toast.LENGTH_SHORT).show();
		}
	}
}
