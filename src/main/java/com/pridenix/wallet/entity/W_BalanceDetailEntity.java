/*
 * One page of balance history: the total page count plus rows, each holding a title, a signed
 * amount kept as text and a creation time as a long.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 余额明细的一页：num 为总页数；amount 带正负号
 */
public class W_BalanceDetailEntity extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;

	private int num;
	private List<RsEntity> rs;

	public int getNum() {
		return num;
	}

	public List<RsEntity> getRs() {
		return rs;
	}

	public static class RsEntity implements Serializable {

		private static final long serialVersionUID = 1L;

		private String title;
		private String amount;
		private long createDate;

		public String getTitle() {
			return title;
		}

		public String getAmount() {
			return amount;
		}

		public long getCreateDate() {
			return createDate;
		}
	}
}
