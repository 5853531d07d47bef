/*
 * Paged wrapper for CollectionVo items; the page count is a String, so callers parse it before
 * doing arithmetic.
 */
package com.pridenix.sinostore.bean;

import java.util.List;

public class CollectionListVo extends BaseVo {

	private List<CollectionVo> list;
	private String pageNums;
	public List<CollectionVo> getList() {
		return list;
	}
	public void setList(List<CollectionVo> list) {
		this.list = list;
	}
	public String getPageNums() {
		return pageNums;
	}
	public void setPageNums(String pageNums) {
		this.pageNums = pageNums;
	}
	
}
