/*
 * One bank card row, used both for a user's saved cards and for a bank choice where only name and
 * icon are filled. Card number and selected flag are the only settable fields, so a list can mark
 * the chosen row and rewrite the number it shows.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;

/**
 * 一张银行卡（选银行时只有银行名和图标）；isShow 表示列表里选中了它
 */
public class W_MyBankVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userbcid;
	private String bankName;
	private String bankIcon;
	private String cardSn;
	private String cardName;
	private boolean isShow;

	public String getUserbcid() {
		return userbcid;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankIcon() {
		return bankIcon;
	}

	public String getCardSn() {
		return cardSn;
	}

	public String getCardName() {
		return cardName;
	}

	public boolean getIsShow() {
		return isShow;
	}

	public void setCardSn(String cardSn) {
		this.cardSn = cardSn;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}
}
