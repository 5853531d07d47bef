/*
 * Game-share payload with content text, an img and a url. These are the same kinds of value that
 * ShareAbstractActivity.setShare takes as content, picPath and url.
 */
package com.lanrato.pridenix.beans;

/**
 * 游戏分享的内容
 */
public class ShareResultVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String content;
	private String img;
	private String url;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
