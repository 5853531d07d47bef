/*
 * Full video record extending VideoBean: ad settings, play time and URL, the point costs to play
 * and to like, the intro, and this user's like and collect flags, all as text.
 */
package com.lanrato.pridenix.beans;

public class VideoDetailVo extends VideoBean {

	/**
	 * The four ad fields start as empty strings, so their getters return "" rather than null until
	 * set. The other fields start as null.
	 */
	private String ad_type = "";// 是否开启右下角广告
	private String ad_video = "";// 视频中间动态广告
	private String ad_img = "";// 视频中间静态广告
	private String ad_img_time = "";// 广告显示时间
	private String video_time;// 视频时间
	private String video_url;// 视频路径

	/**
	 * Both costs are text, so checking a user's balance against them means parsing them to numbers
	 * first.
	 */
	private String video_jifen;// 播放视频所需星值
	private String video_zan;// 点赞所需星值
	private String intro;// 视频简介
	private String zan;// 是否点赞
	/**
	 * collect holds text, so test it against "1" with equals, not ==.
	 */
	private String collect; // 1=已收藏

	public String getAd_type() {
		return ad_type;
	}

	public void setAd_type(String ad_type) {
		this.ad_type = ad_type;
	}

	public String getAd_video() {
		return ad_video;
	}

	public void setAd_video(String ad_video) {
		this.ad_video = ad_video;
	}

	public String getAd_img() {
		return ad_img;
	}

	public void setAd_img(String ad_img) {
		this.ad_img = ad_img;
	}

	public String getAd_img_time() {
		return ad_img_time;
	}

	public void setAd_img_time(String ad_img_time) {
		this.ad_img_time = ad_img_time;
	}

	public String getVideo_time() {
		return video_time;
	}

	public void setVideo_time(String video_time) {
		this.video_time = video_time;
	}

	public String getVideo_url() {
		return video_url;
	}

	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}

	public String getVideo_jifen() {
		return video_jifen;
	}

	public void setVideo_jifen(String video_jifen) {
		this.video_jifen = video_jifen;
	}

	public String getVideo_zan() {
		return video_zan;
	}

	public void setVideo_zan(String video_zan) {
		this.video_zan = video_zan;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getZan() {
		return zan;
	}

	public void setZan(String zan) {
		this.zan = zan;
	}

	public String getCollect() {
		return collect;
	}

	public void setCollect(String collect) {
		this.collect = collect;
	}

}
