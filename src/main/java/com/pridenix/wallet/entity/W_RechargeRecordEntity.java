/*
 * One page of top-up records. Rows are W_RechargeRecordItemRsEntity, and num, the total page
 * count, tells a caller whether more pages exist.
 */
package com.pridenix.wallet.entity;

import java.util.List;

/**
 * 充值记录的一页：num 为总页数
 */
public class W_RechargeRecordEntity extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;

	private int num;
	private List<W_RechargeRecordItemRsEntity> rs;

	public int getNum() {
		return num;
	}

	public List<W_RechargeRecordItemRsEntity> getRs() {
		return rs;
	}
}
