/*
 * Result of opening a treasure chest, with money, img, prize_name and open_status. All four are
 * strings, so callers compare open_status against text such as "2" rather than against a number.
 */
package com.lanrato.pridenix.beans;

/**
 * 开宝箱的结果：money 为绵阳币，img 为奖品图片，open_status 为 "2" 时不能再开
 */
public class ChestPrizeVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String money;
	private String img;
	private String prize_name;
	private String open_status;

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getPrize_name() {
		return prize_name;
	}

	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}

	public String getOpen_status() {
		return open_status;
	}

	public void setOpen_status(String open_status) {
		this.open_status = open_status;
	}
}
