/*
 * Holds one collection entry: id, obj_id, image URL, name, price and cash, all strings. It is not
 * Serializable, so it cannot be put into an Intent extra as a Serializable.
 */
package com.pridenix.sinostore.bean;

/**
 * A collected goods item.
 */
public class CollectionVo {

	private String id;
	private String obj_id;
	private String img_url;
	private String name;
	private String price;
	private String cash;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getObj_id() {
		return obj_id;
	}

	public void setObj_id(String obj_id) {
		this.obj_id = obj_id;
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
