/*
 * A BaseVo answer with one extra field, the service phone number as a string.
 */
package com.pridenix.sinostore.bean;

/**
 * The customer service phone.
 */
public class ServiceTelVo extends BaseVo {

	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
