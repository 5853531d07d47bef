/*
 * Base of the response classes here. code is text, so a success test compares strings, not
 * numbers.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;

/**
 * 钱包接口的返回：code 为 "100" 表示成功（券服务器为 "0000"），msg 为提示
 */
public class W_SinoBaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String msg;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
