/*
 * One page of withdrawal records, with num as the total page count. Each row carries the bank and
 * card the money went to, the amount, the fee, a string status code and a long creation time.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录的一页：num 为总页数；status 0 失败、1 成功、3 处理中、4 不显示
 */
public class W_WithdrawalMoneyEntity extends W_SinoBaseEntity {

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

		private String fees;
		/**
		 * Compared as text, e.g. "3".equals(status) for a row still being processed.
		 */
		private String status;
		private String bankName;
		private String cardSn;
		private String amount;
		private long createDate;

		public String getFees() {
			return fees;
		}

		public String getStatus() {
			return status;
		}

		public String getBankName() {
			return bankName;
		}

		public String getCardSn() {
			return cardSn;
		}

		public String getAmount() {
			return amount;
		}

		public long getCreateDate() {
			return createDate;
		}
	}
}
