/*
 * Verification-code response with its own status and msg strings, kept separate from the code and
 * message fields inherited from BaseVo.
 */
package com.lanrato.pridenix.beans;

/**
 * 验证码，status 为 "1" 时成功
 */
public class AuthCodeVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String status;
	private String msg;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
