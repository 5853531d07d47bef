/*
 * Wraps the bank card list returned in rs; each entry is a W_MyBankVo.
 */
package com.pridenix.wallet.entity;

import java.util.List;

/**
 * 银行卡列表
 */
public class W_RsListVo extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;

	private List<W_MyBankVo> rs;

	public List<W_MyBankVo> getRs() {
		return rs;
	}
}
