/*
 * Holds one entry of the event list. id is an int, while every other field is a string, including
 * the status and type codes.
 */
package com.dradatro.activitymodule.beans;

/**
 * 活动列表的一项
 */
public class EventItem {
	/**
	 * An int here, unlike the string ids of ApplyEventItem and CollectEventItem;
	 * IRemote.sendShareToServer also takes an int event id.
	 */
	private int id;
	private String name;
	private String list_url; // 图片路径，接在 img_url 后
	private String status; // 3 = 已结束
	private String share_content;
	private String type; // 2 = 报名，3 = 问卷
	private String share_url;

	public int getId() {
		return id;
	}

	public void setId(int id) {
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getShare_content() {
		return share_content;
	}

	public void setShare_content(String share_content) {
		this.share_content = share_content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
}
