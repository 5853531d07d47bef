package com.pridenix.sinostore.bean;

import java.io.Serializable;

/**
 * An image: img_url for banners, url for goods pictures; id is the goods it opens.
 */
public class ImageVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * Banners read img_url and goods pictures read url. Each image fills only one of them.
	 */
	private String img_url;
	private String url;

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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
