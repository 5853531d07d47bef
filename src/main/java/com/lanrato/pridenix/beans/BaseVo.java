/*
 * Serializable parent of every response bean here, holding code, message, host and tag. Each
 * subclass declares its own serialVersionUID.
 */
package com.lanrato.pridenix.beans;

import java.io.Serializable;

/**
 * 接口返回的公共部分：code（"0" 为成功）、message、图片地址的 host 和 tag
 */
public class BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other fields, code is public, so it can be read or written directly as well as
	 * through the accessors.
	 */
	public String code;
	private String message;
	private String host;
	private String tag;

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

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
