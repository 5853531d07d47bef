/*
 * Inherits the wallet constants and adds mutable static user fields that are empty until set.
 */
package com.pridenix.dumping.base;

import com.pridenix.wallet.app.SinoConstans;

/**
 * 红包模块的常量：服务器与钱包相同，另有当前登录用户（Dumpling_GetMoneyReceiver 登录时设置）
 */
public class Dumpling_SinoConstans extends SinoConstans {
	public static String USER_ID = "";
	public static String USER_NAME = "";
}
