/*
 * Holds one page of orders as MyIndentVo entries in result, with the page number as a string;
 * result is handed out directly, not copied.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

import java.util.List;

//订单列表
public class MyIndentList extends BaseVo {
	private static final long serialVersionUID = 1L;
	private String pageNum;
	private List<MyIndentVo> result;

	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public List<MyIndentVo> getResult() {
		return result;
	}

	public void setResult(List<MyIndentVo> result) {
		this.result = result;
	}

}
