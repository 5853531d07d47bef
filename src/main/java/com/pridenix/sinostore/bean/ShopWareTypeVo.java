/*
 * Plain data holder for a goods category: an id, a name and an original_url string, each read and
 * written through its own getter and setter.
 */
package com.pridenix.sinostore.bean;

/**
 * A goods category.
 */
public class ShopWareTypeVo {

	private String id;
	private String name;
	private String original_url;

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

	public String getOriginal_url() {
		return original_url;
	}

	public void setOriginal_url(String original_url) {
		this.original_url = original_url;
	}
}
