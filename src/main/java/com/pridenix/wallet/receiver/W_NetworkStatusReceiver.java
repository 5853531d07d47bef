/*
 * Shows a short toast each time a broadcast arrives while NetWorkUtil reports no connected
 * network; other states show nothing.
 */
package com.pridenix.wallet.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.pridenix.wallet.util.NetWorkUtil;

/**
 * 网络状态变化：断网时提示
 */
public class W_NetworkStatusReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// 0 is the no-network result.
		if (NetWorkUtil.getNetWorkInfoType(context) == 0) {
			Toast.makeText(context, "网络连接已断开", Toast.LENGTH_SHORT).show();
		}
	}
}
