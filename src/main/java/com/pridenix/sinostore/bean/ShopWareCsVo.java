package com.pridenix.sinostore.bean;

/**
 * A goods or shop description (HTML).
 */
public class ShopWareCsVo extends BaseVo {

	/**
	 * HTML text. Render it as HTML, not as plain text.
	 */
	private String details;

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}
}
