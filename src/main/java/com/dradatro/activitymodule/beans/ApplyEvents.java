/*
 * Holds one page of applied-for events along with two address strings. It extends BaseVo, so the
 * server's code and message come with the page.
 */
package com.dradatro.activitymodule.beans;

import java.util.List;

/**
 * 我的报名列表：活动详情页地址、图片地址前缀和一页数据
 */
public class ApplyEvents extends BaseVo {
	private String active_url;
	private String img_url;
	/**
	 * Null until setList is called.
	 */
	private List<ApplyEventItem> list;

	public String getActive_url() {
		return active_url;
	}

	public void setActive_url(String active_url) {
		this.active_url = active_url;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public List<ApplyEventItem> getList() {
		return list;
	}

	public void setList(List<ApplyEventItem> list) {
		this.list = list;
	}
}
