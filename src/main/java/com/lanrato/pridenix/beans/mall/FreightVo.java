/*
 * Holds a freight amount and rsa_yunfei on top of what BaseVo carries; both are strings that are
 * stored and returned unchanged.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

/**
 * 支付运费
 */
public class FreightVo extends BaseVo {
	/**
	 * 运费额度
	 */
	private String freight;

	private String rsa_yunfei;

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getRsa_yunfei() {
		return rsa_yunfei;
	}

	public void setRsa_yunfei(String rsa_yunfei) {
		this.rsa_yunfei = rsa_yunfei;
	}

}
