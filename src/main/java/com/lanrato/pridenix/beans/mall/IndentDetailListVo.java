/*
 * Wraps a single IndentDetailVo in info on top of BaseVo's fields, so one response carries one
 * order's details.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

//订单详情
public class IndentDetailListVo extends BaseVo {
	private static final long serialVersionUID = 1L;
	private IndentDetailVo info;

	public IndentDetailVo getInfo() {
		return info;
	}

	public void setInfo(IndentDetailVo info) {
		this.info = info;
	}

}
