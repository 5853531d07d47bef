/*
 * Each validator first rejects blank input, then checks one format, and returns the first failing
 * message, or "" when the input passes.
 */
package com.pridenix.sinologin.util;

/**
 * 输入校验：合法返回空字符串，否则返回提示文字
 */
public class ValidUtil {

	public static String validPhone(String phone) {
		if (!TextUtil.stringIsNotNull(phone)) {
			return "请输入手机号码";
		}
		// matches requires the whole string to fit, so "1" followed by exactly ten digits passes
		// (12345678901) and a twelve-digit number fails.
		if (!phone.matches("1\\d{10}")) {
			return "手机号码格式不正确";
		}
		return "";
	}

	public static String validPassword(String password) {
		if (!TextUtil.stringIsNotNull(password)) {
			return "请输入密码";
		}
		if (password.length() < 6 || password.length() > 18) {
			return "密码为6-18位";
		}
		return "";
	}

	public static String validIdentifyingCode(String code) {
		if (!TextUtil.stringIsNotNull(code)) {
			return "请输入验证码";
		}
		if (!code.matches("\\d{6}")) {
			return "验证码为6位数字";
		}
		return "";
	}
}
