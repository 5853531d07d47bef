/*
 * Home-page activity entry with an activity_id, title, the tupian image field, a url,
 * activity_type, and the text and link to use when sharing. Every field is a String with a plain
 * getter and setter, so any numeric or typed meaning is decided by the code that reads it. Because
 * BaseVo is Serializable, an instance can be passed whole in an Intent extra.
 */
package com.lanrato.pridenix.beans;

/**
 * 首页的活动
 */
public class ActiviesVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String activity_id;
	private String title;
	private String tupian;
	private String url;
	private String activity_type;
	private String share_url;
	private String share_content;

	public String getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTupian() {
		return tupian;
	}

	public void setTupian(String tupian) {
		this.tupian = tupian;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getActivity_type() {
		return activity_type;
	}

	public void setActivity_type(String activity_type) {
		this.activity_type = activity_type;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getShare_content() {
		return share_content;
	}

	public void setShare_content(String share_content) {
		this.share_content = share_content;
	}
}
