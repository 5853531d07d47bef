/*
 * Result of submitting an order: order number, spending amount, a signature string and an is_act
 * flag, all Strings with plain accessors, so is_act is compared as text rather than as a boolean.
 */
package com.pridenix.sinostore.bean;

public class SubmitOrderVo extends BaseVo {
	private static final long serialVersionUID = 1L;
	private String order_num;
	private String spending;
	private String sign;
	private String is_act;
	

	public String getOrder_num() {
		return order_num;
	}

	public void setOrder_num(String order_num) {
		this.order_num = order_num;
	}

	public String getSpending() {
		return spending;
	}

	public void setSpending(String spending) {
		this.spending = spending;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getIs_act() {
		return is_act;
	}

	public void setIs_act(String is_act) {
		this.is_act = is_act;
	}
	
}
