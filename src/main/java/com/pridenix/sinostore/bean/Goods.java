/*
 * Serializable line of an order, and the element type of OrderVo.goods. Every field, including the
 * count goods_nums and the amounts spending and cash_spend, is a string, so callers parse them
 * before doing any arithmetic.
 */
package com.pridenix.sinostore.bean;

import java.io.Serializable;

/**
 * A goods line of an order; status "1" may be commented, "2" is commented.
 */
public class Goods implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String goods_id;
	private String name;
	private String img_url;
	/**
	 * Kept as text, so the documented states are compared as the strings "1" and "2".
	 */
	private String status;
	private String spending;
	private String cash_spend;
	private String goods_nums;

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSpending() {
		return spending;
	}

	public void setSpending(String spending) {
		this.spending = spending;
	}

	public String getCash_spend() {
		return cash_spend;
	}

	public void setCash_spend(String cash_spend) {
		this.cash_spend = cash_spend;
	}

	public String getGoods_nums() {
		return goods_nums;
	}

	public void setGoods_nums(String goods_nums) {
		this.goods_nums = goods_nums;
	}
}
