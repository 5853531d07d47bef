/*
 * Shake-event response with two strings, id and next, on top of the BaseVo fields.
 */
package com.lanrato.pridenix.beans;

/**
 * 摇一摇的活动：id 为当前活动，没有活动时 next 为下次活动的时间
 */
public class LeXiaoYaoVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String next;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNext() {
		return next;
	}

	public void setNext(String next) {
		this.next = next;
	}
}
