/*
 * Freight result for a set of goods: the GoodsListVo list, the total freight as text and an
 * rsa_freight string, each stored as given with plain accessors and null until set.
 */
package com.pridenix.sinostore.bean;

import java.util.List;

public class FreightVo extends BaseVo {
	private static final long serialVersionUID = 1L;
	private List<GoodsListVo> list;
	private String rsa_freight;
	private String totalFreight;

	public String getTotalFreight() {
		return totalFreight;
	}

	public void setTotalFreight(String totalFreight) {
		this.totalFreight = totalFreight;
	}

	public String getRsa_freight() {
		return rsa_freight;
	}

	public void setRsa_freight(String rsa_freight) {
		this.rsa_freight = rsa_freight;
	}

	public List<GoodsListVo> getList() {
		return list;
	}

	public void setList(List<GoodsListVo> list) {
		this.list = list;
	}

}
