/*
 * A created top-up order under rs: the trade number that names it and the order text handed on to
 * payment, both strings.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;

/**
 * 充值订单：支付时交给支付宝的订单信息
 */
public class W_RechargeEntity extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;

	private RsEntity rs;

	public RsEntity getRs() {
		return rs;
	}

	public static class RsEntity implements Serializable {

		private static final long serialVersionUID = 1L;

		private String tradeNo;
		private String orderInfo;

		public String getTradeNo() {
			return tradeNo;
		}

		public String getOrderInfo() {
			return orderInfo;
		}
	}
}
