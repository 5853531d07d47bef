/*
 * Takes the same extras as the handler-based receiver but applies them by direct calls on the home
 * fragment, found in the host's fragment manager with its class name as tag. The activity passed
 * in must be a FragmentActivity, or the cast throws.
 */
package com.pridenix.wallet.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.pridenix.wallet.fragment.W_HomeFragment;

/**
 * 钱包首页片段的余额变动广播：与 W_ChangeBalanceReciver 相同的 extra，交给宿主里以类名为 tag 的 W_HomeFragment
 */
public class W_ChangeFragmentBalanceReciver extends BroadcastReceiver {

	private Activity activity;

	public W_ChangeFragmentBalanceReciver(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		W_HomeFragment fragment = (W_HomeFragment) ((FragmentActivity) activity).getSupportFragmentManager()
				.findFragmentByTag(W_HomeFragment.class.getName());
		// The fragment is not added yet or has been removed, so the broadcast is dropped silently.
		if (fragment == null) {
			return;
		}
		if (intent.hasExtra("balance")) {
			fragment.setBalance(intent.getStringExtra("balance"));
		}
		if (intent.hasExtra("isHasPass")) {
			// The extra's value is ignored; any isHasPass extra sets true.
			fragment.setisHasdPass(true);
		}
		if (intent.hasExtra("bankCardNum")) {
			fragment.setBankCardNum(intent.getStringExtra("bankCardNum"));
		}
	}
}
