/*
 * Home-page goods item with id, name, the img_url image path, price and cash. price and cash are
 * strings, so any arithmetic needs parsing by the caller, and a value that was never set stays
 * null.
 */
package com.lanrato.pridenix.beans;

/**
 * 首页的商品
 */
public class GoodsBean extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String img_url;
	private String price;
	private String cash;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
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
