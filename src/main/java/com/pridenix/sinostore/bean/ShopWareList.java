/*
 * Holds one goods entry of a list: id, image URL, name, bum_convert, price and cash, all strings.
 * It is not Serializable, so it cannot be put into an Intent extra as a Serializable.
 */
package com.pridenix.sinostore.bean;

/**
 * A goods item in a list.
 */
public class ShopWareList {

	private String id;
	private String img_url;
	private String name;
	private String bum_convert;
	private String price;
	private String cash;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBum_convert() {
		return bum_convert;
	}

	public void setBum_convert(String bum_convert) {
		this.bum_convert = bum_convert;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCash() {
		return cash;
	}

	public void setCash(String cash) {
		this.cash = cash;
	}
}
