/*
 * A withdrawal result under rs: fee, arrival note and the balance left afterwards. All three are
 * strings, so any arithmetic needs parsing first.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;

/**
 * 提现申请的结果：手续费、到账说明、提现后的余额
 */
public class W_WithDrawalEntity extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;

	private RsEntity rs;

	public RsEntity getRs() {
		return rs;
	}

	public static class RsEntity implements Serializable {

		private static final long serialVersionUID = 1L;

		private String fees;
		private String instrution;
		private String balance;

		public String getFees() {
			return fees;
		}

		public String getInstrution() {
			return instrution;
		}

		public String getBalance() {
			return balance;
		}
	}
}
