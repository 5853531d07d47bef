/*
 * Looks up a view id by its resource name in the app's own package through
 * Resources.getIdentifier.
 */
package com.lanrato.pridenix.util;

import android.content.Context;

/** 按名字找资源 */
public class ResUtiles {

	/** 名为 name 的控件 id，没有时为 0 */
	public static int getIdForName(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
