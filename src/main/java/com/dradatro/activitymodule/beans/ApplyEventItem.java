/*
 * Holds one applied-for event; every field is a string, including the status codes.
 */
package com.dradatro.activitymodule.beans;

/**
 * 我报名的活动
 */
public class ApplyEventItem {
	/**
	 * A string here, unlike the int id of EventItem.
	 */
	private String id;
	private String name;
	private String list_url;
	private String apply_status; // 1 审核中，2 审核通过，3 不匹配
	private String active_status; // 3 = 活动已结束

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getList_url() {
		return list_url;
	}

	public void setList_url(String list_url) {
		this.list_url = list_url;
	}

	public String getApply_status() {
		return apply_status;
	}

	public void setApply_status(String apply_status) {
		this.apply_status = apply_status;
	}

	public String getActive_status() {
		return active_status;
	}

	public void setActive_status(String active_status) {
		this.active_status = active_status;
	}
}
