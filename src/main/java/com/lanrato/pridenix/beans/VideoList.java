/*
 * Video list entry extending VideoBean, with its own fields for time, point cost and duration.
 */
package com.lanrato.pridenix.beans;

public class VideoList extends VideoBean {
	private String video_time;// 视频时间
	private String video_jifen;// 播放视频所需星值
	private String video_duration;// 视频时长

	/**
	 * These override VideoBean's accessors, so calls made through a VideoBean reference also read
	 * and write this class's video_duration field.
	 */
	@Override
	public String getVideo_duration() {
		return video_duration;
	}

	@Override
	public void setVideo_duration(String video_duration) {
		this.video_duration = video_duration;
	}

	public String getVideo_jifen() {
		return video_jifen;
	}

	public void setVideo_jifen(String video_jifen) {
		this.video_jifen = video_jifen;
	}

	public String getVideo_time() {
		return video_time;
	}

	public void setVideo_time(String video_time) {
		this.video_time = video_time;
	}

}
