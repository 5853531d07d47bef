/*
 * One shop's group in the cart: shop name, its ShopCarItem list and a subtotal as text.
 * ShopCarItem is Serializable as well, so the group serializes with its items if the list type
 * allows.
 */
package com.pridenix.sinostore.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCar implements Serializable {

	private static final long serialVersionUID = 1L;
	private String shop_name;
	private List<ShopCarItem> list;
	private String subtotal;

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public List<ShopCarItem> getList() {
		return list;
	}

	public void setList(List<ShopCarItem> list) {
		this.list = list;
	}

	public String getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(String subtotal) {
		this.subtotal = subtotal;
	}

}
