/*
 * Adds a list of AddressVo to the code, message and host inherited from BaseVo.
 */
package com.pridenix.sinostore.bean;

import java.util.List;

/**
 * A list of addresses.
 */
public class AddressListVo extends BaseVo {

	private List<AddressVo> list;

	public List<AddressVo> getList() {
		return list;
	}

	public void setList(List<AddressVo> list) {
		this.list = list;
	}
}
