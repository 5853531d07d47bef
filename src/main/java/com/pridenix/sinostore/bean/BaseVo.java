package com.pridenix.sinostore.bean;

import java.io.Serializable;

/**
 * Common part of every store answer: code "0" is success, host is the image server.
 */
public class BaseVo implements Serializable {

	/**
	 * Shared with subclasses that declare no serialVersionUID of their own.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A string: test success with "0".equals(code).
	 */
	private String code;
	private String message;
	/**
	 * The image server address that goes with this answer.
	 */
	private String host;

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
}
