/*
 * Serializable, so it can come back in the "methodVo" result extra, where SubmitOrderFormActivity
 * shows its name in the freight view.
 */
package com.pridenix.sinostore.bean;

import java.io.Serializable;

/**
 * A delivery method; code "100" is pickup.
 */
public class ShipMethodVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	/**
	 * Kept as a string and must be parsed before any arithmetic.
	 */
	private String cost;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}
}
