/*
 * Home carousel or ad item. Besides ad_id, ad_name and the ad_img image, it carries ad_type,
 * ad_url, ad_depict, ad_activity and browser_type, which the screens that read it use to decide
 * what a tap opens. It also holds share_content and share_url for sharing. HomeInfoVo uses this
 * one type for both its banner and ad lists, so any change here affects both.
 */
package com.lanrato.pridenix.beans;

/**
 * 首页轮播图和广告，ad_type 决定点击后的跳转
 */
public class BannerBean extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String ad_id;
	private String ad_name;
	private String ad_img;
	private String ad_type;
	/**
	 * A plain string; nothing in this class checks that it is a well-formed address.
	 */
	private String ad_url;
	private String ad_depict;
	private String ad_activity;
	private String browser_type;
	private String share_content;
	private String share_url;

	public String getAd_id() {
		return ad_id;
	}

	public void setAd_id(String ad_id) {
		this.ad_id = ad_id;
	}

	public String getAd_name() {
		return ad_name;
	}

	public void setAd_name(String ad_name) {
		this.ad_name = ad_name;
	}

	public String getAd_img() {
		return ad_img;
	}

	public void setAd_img(String ad_img) {
		this.ad_img = ad_img;
	}

	public String getAd_type() {
		return ad_type;
	}

	public void setAd_type(String ad_type) {
		this.ad_type = ad_type;
	}

	public String getAd_url() {
		return ad_url;
	}

	public void setAd_url(String ad_url) {
		this.ad_url = ad_url;
	}

	public String getAd_depict() {
		return ad_depict;
	}

	public void setAd_depict(String ad_depict) {
		this.ad_depict = ad_depict;
	}

	public String getAd_activity() {
		return ad_activity;
	}

	public void setAd_activity(String ad_activity) {
		this.ad_activity = ad_activity;
	}

	public String getBrowser_type() {
		return browser_type;
	}

	public void setBrowser_type(String browser_type) {
		this.browser_type = browser_type;
	}

	public String getShare_content() {
		return share_content;
	}

	public void setShare_content(String share_content) {
		this.share_content = share_content;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
}
