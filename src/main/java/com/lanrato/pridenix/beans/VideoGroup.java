/*
 * Pairs a date string with a list of VideoDetailVo entries. The setter keeps the caller's list
 * itself rather than a copy, so later changes to that list show through.
 */
package com.lanrato.pridenix.beans;

import java.util.List;

/**
 * 同一天的视频
 */
public class VideoGroup extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String date;
	private List<VideoDetailVo> list;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public List<VideoDetailVo> getList() {
		return list;
	}

	public void setList(List<VideoDetailVo> list) {
		this.list = list;
	}
}
