/*
 * One favourited product as the server sends it: object id, name, image URL, price and cash. All
 * five are Strings with plain getters and setters.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

/**
 * 收藏的商品
 */
public class MyCollectionVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String obj_id;
	private String name;
	private String img_url;
	/**
	 * Price and cash stay as text; any arithmetic on them needs parsing first, which this class
	 * does not do.
	 */
	private String price;
	private String cash;

	public String getObj_id() {
		return obj_id;
	}

	public void setObj_id(String obj_id) {
		this.obj_id = obj_id;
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
