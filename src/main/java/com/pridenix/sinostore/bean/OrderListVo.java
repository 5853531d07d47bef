/*
 * One page of OrderVo entries; pageCount is a string, so paging code must parse it before
 * comparing it with a page number.
 */
package com.pridenix.sinostore.bean;

import java.util.List;

/**
 * A page of orders.
 */
public class OrderListVo extends BaseVo {

	private List<OrderVo> list;
	private String pageCount;

	public List<OrderVo> getList() {
		return list;
	}

	public void setList(List<OrderVo> list) {
		this.list = list;
	}

	public String getPageCount() {
		return pageCount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}
}
