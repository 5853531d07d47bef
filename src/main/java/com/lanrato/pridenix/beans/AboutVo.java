/*
 * Response for the about screen, carrying the encoded about text and an image path, along with
 * code, message, host and tag from BaseVo.
 */
package com.lanrato.pridenix.beans;

/**
 * 关于我们：about 为 Base64 编码的 html，img 为二维码图片
 */
public class AboutVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String about;
	private String img;

	public String getAbout() {
		return about;
	}

	public void setAbout(String about) {
		this.about = about;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
