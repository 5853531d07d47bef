/*
 * Carries the code and message that the list and count response types inherit; both are strings.
 */
package com.dradatro.activitymodule.beans;

/**
 * 服务器返回的基础数据：返回码和提示信息
 */
public class BaseVo {
	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
