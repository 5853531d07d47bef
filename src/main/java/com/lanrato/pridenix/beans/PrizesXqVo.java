/*
 * Claim-detail response with only name, img and status strings, a subset of the fields in
 * PrizeDetailVo.
 */
package com.lanrato.pridenix.beans;

/**
 * 领奖详情
 */
public class PrizesXqVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String name;
	private String img;
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
