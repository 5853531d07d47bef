/*
 * Paged comment response: the CommentVo list sits under a field named json, and the two page
 * values, pages and pageTotal, are Strings that callers parse before comparing.
 */
package com.pridenix.sinostore.bean;

import java.util.ArrayList;

public class CommentListVo extends BaseVo {

	private ArrayList<CommentVo> json;
	private String pages;
	private String pageTotal;
	
	
	public String getPages() {
		return pages;
	}

	public void setPages(String pages) {
		this.pages = pages;
	}

	public ArrayList<CommentVo> getJson() {
		return json;
	}

	public void setJson(ArrayList<CommentVo> json) {
		this.json = json;
	}

	public String getPageTotal() {
		return pageTotal;
	}

	public void setPageTotal(String pageTotal) {
		this.pageTotal = pageTotal;
	}
	
}
