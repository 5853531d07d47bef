/*
 * Holds both counts as strings, the same type MyEventAdapter.setCount takes. The server's code and
 * message are inherited from BaseVo.
 */
package com.dradatro.activitymodule.beans;

/**
 * 我的活动：报名数和收藏数
 */
public class MyEvent extends BaseVo {
	private String apply_count;
	private String collect_count;

	public String getApply_count() {
		return apply_count;
	}

	public void setApply_count(String apply_count) {
		this.apply_count = apply_count;
	}

	public String getCollect_count() {
		return collect_count;
	}

	public void setCollect_count(String collect_count) {
		this.collect_count = collect_count;
	}
}
