/*
 * Launch-screen ad holding a single img path next to BaseVo's common fields.
 */
package com.lanrato.pridenix.beans;

/**
 * 启动页广告
 */
public class AdsVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String img;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
