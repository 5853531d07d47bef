/*
 * Wallet home data under rs. The password and balance-change flags are strings holding Y or N
 * rather than booleans, and the balance is text; only the card count is an int.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;

/**
 * 钱包首页：余额、是否设置了支付密码 (Y/N)、银行卡张数、余额是否有变动 (Y/N)
 */
public class W_HomeBalanceEntity extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;

	private RsEntity rs;

	public RsEntity getRs() {
		return rs;
	}

	public static class RsEntity implements Serializable {

		private static final long serialVersionUID = 1L;

		private String isHasPass;
		private String balance;
		private int bankCardNum;
		private String balanceChange;

		public String getIsHasPass() {
			return isHasPass;
		}

		public String getBalance() {
			return balance;
		}

		public int getBankCardNum() {
			return bankCardNum;
		}

		public String getBalanceChange() {
			return balanceChange;
		}
	}
}
