/*
 * Serializable base for dumpling responses, holding a numeric status code and a message; the share
 * and money response beans inherit it.
 */
package com.pridenix.dumping.bean;

import java.io.Serializable;

/**
 * 红包接口的返回：code 为 100 表示成功，message 为提示
 */
public class Dumpling_BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private String message;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
