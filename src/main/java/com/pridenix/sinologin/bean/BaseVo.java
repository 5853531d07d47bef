/*
 * Response of the user-center calls: a String status code that callers compare with
 * Constants.SUCCESS_CODE, a message, and an optional user record in result.
 */
package com.pridenix.sinologin.bean;

import java.io.Serializable;

public class BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String message;
	private UserInfoVo result;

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

	public UserInfoVo getResult() {
		return result;
	}

	public void setResult(UserInfoVo result) {
		this.result = result;
	}
}
