/*
 * Checks consignee fields one at a time.
 */
package com.pridenix.sinostore.utils;

/**
 * 收货地址的输入校验：合法返回空字符串，否则返回提示文字
 */
public class ValidUtil {

	public static String validAddress(String address) {
		if (TextUtil.stringIsNull(address)) {
			return "请输入详细地址";
		}
		return "";
	}

	public static String validPostName(String name) {
		if (TextUtil.stringIsNull(name)) {
			return "请输入收货人姓名";
		}
		// Length counts UTF-16 chars of the untrimmed name, so surrounding spaces count toward the
		// 20.
		if (name.length() > 20) {
			return "收货人姓名最多20个字";
		}
		return "";
	}

	public static String validPhone(String phone) {
		if (TextUtil.stringIsNull(phone)) {
			return "请输入手机号码";
		}
		// Needs exactly eleven digits starting with 1; spaces, dashes or a "+86" prefix fail.
		if (!phone.matches("1\\d{10}")) {
			return "手机号码格式不正确";
		}
		return "";
	}
}
