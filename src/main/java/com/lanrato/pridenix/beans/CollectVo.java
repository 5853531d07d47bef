/*
 * One saved video in the user's collection: id, video_name, video_img, create_time and status, all
 * stored as strings. create_time is kept as received and unparsed, so any formatting happens where
 * it is shown, and status is compared as text.
 */
package com.lanrato.pridenix.beans;

/**
 * 收藏的视频，status 为 "1" 时可以播放
 */
public class CollectVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String video_name;
	private String video_img;
	private String create_time;
	private String status;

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

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
