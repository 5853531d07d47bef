/*
 * Small prize record with the BaseVo fields: prize image, prize name and an imgHost string.
 */
package com.lanrato.pridenix.beans;

public class SmallPrizeVo extends BaseVo{

	private static final long serialVersionUID = 2238247422799826167L;
	private String prize_img;
	private String prize_name;
	private String imgHost;
	public String getPrize_img() {
		return prize_img;
	}
	public void setPrize_img(String prize_img) {
		this.prize_img = prize_img;
	}
	public String getPrize_name() {
		return prize_name;
	}
	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}
	public String getImgHost() {
		return imgHost;
	}
	public void setImgHost(String imgHost) {
		this.imgHost = imgHost;
	}
	/**
	 * Static accessor for the version constant, callable without an instance; it always returns
	 * the same fixed value.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

}
