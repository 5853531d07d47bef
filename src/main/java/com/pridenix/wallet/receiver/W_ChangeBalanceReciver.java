/*
 * Turns a broadcast's extras into messages on the home screen's handler, one message for each
 * extra present, so a single broadcast can update several fields at once.
 */
package com.pridenix.wallet.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridenix.wallet.activity.W_HomeActivity;

/**
 * 钱包首页的余额变动广播 (SinoConstans.KEY_BalanceReceiver)：extra balance 为新余额、
 * isHasPass 为设置了支付密码、bankCardNum 为银行卡张数，交给首页的 BalanceHandler（what 1、2、3）
 */
public class W_ChangeBalanceReciver extends BroadcastReceiver {

	private W_HomeActivity.BalanceHandler handler;

	public W_ChangeBalanceReciver(W_HomeActivity.BalanceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.hasExtra("balance")) {
			handler.obtainMessage(1, intent.getStringExtra("balance")).sendToTarget();
		}
		if (intent.hasExtra("isHasPass")) {
			// Only the presence of isHasPass matters; its value is never read, so even a false
			// value posts what 2.
			handler.sendEmptyMessage(2);
		}
		if (intent.hasExtra("bankCardNum")) {
			handler.obtainMessage(3, intent.getStringExtra("bankCardNum")).sendToTarget();
		}
	}
}
