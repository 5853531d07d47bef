/*
 * Welcome-screen data: a single site_img string added to the BaseVo fields.
 */
package com.lanrato.pridenix.beans;

public class WelcomeVo extends BaseVo {

	private static final long serialVersionUID = 1L;
	private String site_img;

	public String getSite_img() {
		return site_img;
	}

	public void setSite_img(String site_img) {
		this.site_img = site_img;
	}

}
