/*
 * Single-field holder: one image String, stored and returned unchanged.
 */
package com.lanrato.pridenix.beans;

/**
 * 摇一摇的背景图片
 */
public class YyyBgVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String img;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
