/*
 * Holds one collected event as plain strings. Unlike ApplyEventItem, it also carries an end time,
 * share content, a type and a separate record id.
 */
package com.dradatro.activitymodule.beans;

/**
 * 我收藏的活动
 */
public class CollectEventItem {
	/**
	 * The event's own id, distinct from praise_id, which identifies the collect record.
	 */
	private String id;
	private String name;
	private String list_url;
	/**
	 * Kept as text; nothing here parses it.
	 */
	private String end_time;
	private String status; // 3 = 已结束
	private String praise_id; // 收藏记录的 id，删除时用
	private String share_content;
	private String type;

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

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPraise_id() {
		return praise_id;
	}

	public void setPraise_id(String praise_id) {
		this.praise_id = praise_id;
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
}
