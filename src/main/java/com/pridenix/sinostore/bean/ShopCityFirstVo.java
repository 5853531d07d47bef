/*
 * One answer shape shared by three requests. It holds the ImageVo list lunbo, the ShopWareTypeVo
 * list fenlei, the ActiveListVo list activity, the ShopWareList list list, server_time and pages.
 * All are plain references, so any field that is never set stays null.
 */
package com.pridenix.sinostore.bean;

import java.util.ArrayList;

/**
 * Store home (100), goods list (101) and recommended goods (109).
 */
public class ShopCityFirstVo extends BaseVo {

	private ArrayList<ImageVo> lunbo;
	private ArrayList<ShopWareTypeVo> fenlei;
	private ArrayList<ActiveListVo> activity;
	private String server_time;
	private ArrayList<ShopWareList> list;
	/**
	 * A string, so paging code must parse it before comparing it with a page number.
	 */
	private String pages;

	public ArrayList<ImageVo> getLunbo() {
		return lunbo;
	}

	public void setLunbo(ArrayList<ImageVo> lunbo) {
		this.lunbo = lunbo;
	}

	public ArrayList<ShopWareTypeVo> getFenlei() {
		return fenlei;
	}

	public void setFenlei(ArrayList<ShopWareTypeVo> fenlei) {
		this.fenlei = fenlei;
	}

	public ArrayList<ActiveListVo> getActivity() {
		return activity;
	}

	public void setActivity(ArrayList<ActiveListVo> activity) {
		this.activity = activity;
	}

	public String getServer_time() {
		return server_time;
	}

	public void setServer_time(String server_time) {
		this.server_time = server_time;
	}

	public ArrayList<ShopWareList> getList() {
		return list;
	}

	public void setList(ArrayList<ShopWareList> list) {
		this.list = list;
	}

	public String getPages() {
		return pages;
	}

	public void setPages(String pages) {
		this.pages = pages;
	}
}
