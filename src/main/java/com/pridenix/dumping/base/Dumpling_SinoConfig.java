/*
 * Static, process-wide slots for six share templates; each stays null until some code assigns it.
 */
package com.pridenix.dumping.base;

import com.pridenix.dumping.bean.Dumpling_ShareInfo;

/**
 * 各分享模板的内容（Dumpling_HttpMethodSet.getShareContent 按模板号 10001-10006 取回）
 */
public class Dumpling_SinoConfig {
	public static Dumpling_ShareInfo sEventShare;
	public static Dumpling_ShareInfo sMoneyShare;
	public static Dumpling_ShareInfo sStrutShare;
	public static Dumpling_ShareInfo sMakeShare;
	public static Dumpling_ShareInfo sMakeEventShare;
	public static Dumpling_ShareInfo sCouponShare;
}
