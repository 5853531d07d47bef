/*
 * Holds one line of an order request: goods id, count, shop id, cash, price and type, all as
 * strings. The type is not Serializable.
 */
package com.pridenix.sinostore.bean;

/**
 * A goods line of an order request.
 */
public class GoodsVo {

	private String goods_id;
	private String goods_num;
	private String shop_id;
	private String goods_cash;
	private String goods_price;
	private String type;

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_num() {
		return goods_num;
	}

	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getGoods_cash() {
		return goods_cash;
	}

	public void setGoods_cash(String goods_cash) {
		this.goods_cash = goods_cash;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(String goods_price) {
		this.goods_price = goods_price;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
