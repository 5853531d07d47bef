/*
 * One product category: an id and a display name, both Strings. ShopCityFirstVo carries a list of
 * these.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

/**
 * 商品分类
 */
public class ShopWareTypeVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;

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
}
