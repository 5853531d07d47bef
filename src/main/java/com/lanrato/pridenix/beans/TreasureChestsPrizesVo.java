/*
 * Treasure-chest screen data with the BaseVo fields: open status, chest number and image as text,
 * plus a list of chests and a list of winners.
 */
package com.lanrato.pridenix.beans;

import java.util.ArrayList;

public class TreasureChestsPrizesVo extends BaseVo {

	// 宝箱打开状态			
	private String open_status;
	
	// 宝箱号码			
	private String chest_num;

	// 宝箱图片地址			
	private String image;

	// 宝箱数组			
	private ArrayList<TreasureChestsVo> img = new ArrayList<TreasureChestsVo>();

	// 奖品获得者			
	private ArrayList<WinnersVo> prize = new ArrayList<WinnersVo>();

	
	
	
	public String getOpen_status() {
		return open_status;
	}

	public void setOpen_status(String open_status) {
		this.open_status = open_status;
	}

	public String getChest_num() {
		return chest_num;
	}

	public void setChest_num(String chest_num) {
		this.chest_num = chest_num;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * img and prize start as empty lists, so getImg and getPrize return non-null until a setter
	 * passes null. Note that img is the chest list, while image is a single string.
	 */
	public ArrayList<TreasureChestsVo> getImg() {
		return img;
	}

	public void setImg(ArrayList<TreasureChestsVo> img) {
		this.img = img;
	}

	public ArrayList<WinnersVo> getPrize() {
		return prize;
	}

	public void setPrize(ArrayList<WinnersVo> prize) {
		this.prize = prize;
	}

}
