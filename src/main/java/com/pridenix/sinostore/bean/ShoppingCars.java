/*
 * Cart response whose json field holds one ShopCar per shop group; getJson returns null until set.
 */
package com.pridenix.sinostore.bean;

import java.util.List;

public class ShoppingCars extends BaseVo {

	private static final long serialVersionUID = 7662362522349470626L;
	private List<ShopCar> json;

	public List<ShopCar> getJson() {
		return json;
	}

	public void setJson(List<ShopCar> json) {
		this.json = json;
	}

}
