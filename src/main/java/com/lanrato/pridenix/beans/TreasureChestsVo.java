/*
 * Holds one prize image path. PhotoBigActivity shows a list of these and prefixes img with
 * ConnectionUtil.localUrl.
 */
package com.lanrato.pridenix.beans;

/**
 * 宝箱的奖品图片
 */
public class TreasureChestsVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String img;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
