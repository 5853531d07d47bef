package com.pridenix.dumping.bean;

import java.io.Serializable;

/**
 * 红包接口的返回：code 为 100 表示成功
 */
public class Dumpling_BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}
}
