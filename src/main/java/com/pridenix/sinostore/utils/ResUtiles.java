/*
 * Looks up an id resource by name in the app's own package at runtime.
 */
package com.pridenix.sinostore.utils;

import android.content.Context;

/**
 * 按名字查资源
 */
public class ResUtiles {

	/** 名为name的控件id，没有时为0 */
	public static int getIdForName(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
