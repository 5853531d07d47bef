/*
 * One top-up record. payType and payStatus hold numeric codes as strings, so callers compare with
 * equals, e.g. "2".equals(payType), rather than with an int test.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;

/**
 * 一条充值记录：payType 1 余额、2 支付宝、3 借记卡、4 微信；payStatus 1 完成、2 失败、3 等待支付、4 支付中、5 已关闭
 */
public class W_RechargeRecordItemRsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private long createDate;
	private String amount;
	private String payType;
	private String payStatus;

	public long getCreateDate() {
		return createDate;
	}

	public String getAmount() {
		return amount;
	}

	public String getPayType() {
		return payType;
	}

	public String getPayStatus() {
		return payStatus;
	}
}
