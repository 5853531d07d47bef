/*
 * One cell of the prize wheel, carrying both img and big_img plus descript text. weizhi is a
 * string, so the "99" case is matched as text and not as a number.
 */
package com.lanrato.pridenix.beans;

/**
 * 转盘上的一格：weizhi 为位置，"99" 为转盘图片
 */
public class TurntableInfoVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String weizhi;
	private String img;
	private String big_img;
	private String descript;

	public String getWeizhi() {
		return weizhi;
	}

	public void setWeizhi(String weizhi) {
		this.weizhi = weizhi;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getBig_img() {
		return big_img;
	}

	public void setBig_img(String big_img) {
		this.big_img = big_img;
	}

	public String getDescript() {
		return descript;
	}

	public void setDescript(String descript) {
		this.descript = descript;
	}
}
