/*
 * Lays items out as a default LinearLayoutManager built from the given context.
 */
package com.pridenix.sinostore.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 订单列表里一行多件商品的图片条
 */
public class MyLayoutManager extends LinearLayoutManager {

	public MyLayoutManager(Context context, int itemCount, int screenWidth) {
		super(context);
	}
}
