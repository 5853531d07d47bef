/*
 * Adds email, nickname and tag checks to the login module's validator, using the same convention
 * of an empty string meaning valid.
 */
package com.lanrato.pridenix.util;

/**
 * 输入校验：合法返回空字符串，否则返回提示文字（手机号、密码、验证码的校验与登录模块相同）
 */
public class ValidUtil extends com.pridenix.sinologin.util.ValidUtil {

	public static String validEmail(String email) {
		if (TextUtil.IsEmpty(email)) {
			return "请输入邮箱";
		}
		if (!email.trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
			return "邮箱格式不正确";
		}
		return "";
	}

	/** 昵称：1-12 个字母、数字、下划线或汉字 */
	public static String validUsername(String name) {
		if (TextUtil.IsEmpty(name)) {
			return "请输入昵称";
		}
		// Not trimmed here, unlike the email check, so leading or trailing spaces fail the
		// pattern.
		if (!name.matches("[\\w\u4e00-\u9fa5]{1,12}")) {
			return "昵称为1-12位字母、数字、下划线或汉字";
		}
		return "";
	}

	/** 标签：1-6 个字，不含逗号（标签以逗号分隔保存） */
	public static String validTag(String tag) {
		if (TextUtil.IsEmpty(tag)) {
			return "请输入标签";
		}
		// Both the ASCII and the full-width comma are refused. Length counts chars, so six Chinese
		// characters fit.
		if (tag.contains(",") || tag.contains("，") || tag.length() > 6) {
			return "标签为1-6个字，不能含逗号";
		}
		return "";
	}
}
