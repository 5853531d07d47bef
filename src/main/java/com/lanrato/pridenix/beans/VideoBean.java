/*
 * Plain data holder for one video entry as the server returns it: id, name, cover image, subtitle,
 * duration and a watch record. All of these are Strings that are set and read only through getters
 * and setters, with no parsing or checks.
 */
package com.lanrato.pridenix.beans;

/**
 * 视频
 */
public class VideoBean extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String video_name;
	private String video_img;
	private String video_subhead;
	private String video_duration;
	/**
	 * Stored as text, so any test for the watched state has to compare strings, not numbers.
	 */
	private String record;// 1 = 已看过（积分已领）

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVideo_name() {
		return video_name;
	}

	public void setVideo_name(String video_name) {
		this.video_name = video_name;
	}

	public String getVideo_img() {
		return video_img;
	}

	public void setVideo_img(String video_img) {
		this.video_img = video_img;
	}

	public String getVideo_subhead() {
		return video_subhead;
	}

	public void setVideo_subhead(String video_subhead) {
		this.video_subhead = video_subhead;
	}

	public String getVideo_duration() {
		return video_duration;
	}

	public void setVideo_duration(String video_duration) {
		this.video_duration = video_duration;
	}

	public String getRecord() {
		return record;
	}

	public void setRecord(String record) {
		this.record = record;
	}
}
