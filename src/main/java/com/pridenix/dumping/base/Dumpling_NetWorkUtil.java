/*
 * Reports whether a network is present, counting any nonzero type from the inherited
 * getNetWorkInfoType as connected.
 */
package com.pridenix.dumping.base;

import android.content.Context;

import com.pridenix.wallet.util.NetWorkUtil;

/**
 * 是否有网络：与钱包共用 NetWorkUtil
 */
public class Dumpling_NetWorkUtil extends NetWorkUtil {

	public static boolean getNetWork(Context context) {
		return getNetWorkInfoType(context) != 0;
	}
}
