/*
 * Holds one page of comments, with the CommentVo list in json and the page count and total comment
 * count kept as strings exactly as set.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

import java.util.ArrayList;

/**
 * 评论列表
 */
public class CommentListVo extends BaseVo {
	/**
	 * 总页码
	 */
	private String pages;
	/**
	 * 评论
	 */
	private ArrayList<CommentVo> json;
	/**
	 * 总评论数
	 */
	private String pageTotal;

	public String getPages() {
		return pages;
	}

	public void setPages(String pages) {
		this.pages = pages;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes show up here; it stays
	 * null until set.
	 */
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
