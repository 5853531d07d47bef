/*
 * Plain serializable holder for one share template's body text, title, target link and picture
 * URL. Every field is a nullable String with a matching getter and setter, and nothing checks the
 * values.
 */
package com.pridenix.dumping.bean;

import java.io.Serializable;

/**
 * 分享的内容、标题、链接和图片
 */
public class Dumpling_ShareInfoResultList implements Serializable {

	private static final long serialVersionUID = 1L;

	private String content;
	private String title;
	private String url;
	private String picurl;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}
}
