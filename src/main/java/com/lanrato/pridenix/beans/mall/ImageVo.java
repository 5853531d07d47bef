/*
 * One image entry: an id and an image URL string, both stored unchanged. ShopCityFirstVo keeps a
 * list of these.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

/**
 * 商城轮播图
 */
public class ImageVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String img_url;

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
}
