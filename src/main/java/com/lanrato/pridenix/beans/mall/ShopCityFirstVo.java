/*
 * Holds two lists: lunbo of ImageVo and fenlei of ShopWareTypeVo. The setters keep the caller's
 * ArrayList instances rather than copies, and either list may be null until set.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;
import java.util.ArrayList;

/**
 * 商城首页：轮播图和分类
 */
public class ShopCityFirstVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private ArrayList<ImageVo> lunbo;
	private ArrayList<ShopWareTypeVo> fenlei;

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
}
