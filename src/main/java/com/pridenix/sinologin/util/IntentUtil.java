/*
 * Keeps a static list of activities so they can all be finished in one call.
 */
package com.pridenix.sinologin.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class IntentUtil {
	/** 登录流程中打开的页面，登录完成后一起关闭 */
	public static List<Activity> ALL_ACTIVITY = new ArrayList<Activity>();

	public static void finishActivityAll() {
		for (Activity activity : ALL_ACTIVITY) {
			activity.finish();
		}
		// Clearing drops the references, so the static list does not keep finished activities
		// alive.
		ALL_ACTIVITY.clear();
	}
}
