/*
 * Carries the result of submitting an order: the order number, spending and sign, all strings
 * passed through unchanged on top of BaseVo's fields.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

//提交订单结果
public class SubmitOrderVo extends BaseVo {
	private static final long serialVersionUID = 1L;
	private String order_num;
	private String spending;
	/**
	 * sign is stored as received; nothing here checks or builds it.
	 */
	private String sign;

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
}
