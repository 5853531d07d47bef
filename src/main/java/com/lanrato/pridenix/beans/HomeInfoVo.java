/*
 * Home-screen payload grouping five lists. banner and ad both hold BannerBean, shop holds
 * GoodsBean, activity holds ActiviesVo and video holds VideoBean. Any list that was never set is
 * null, so readers must check it before iterating.
 */
package com.lanrato.pridenix.beans;

import java.util.List;

/**
 * 首页数据
 */
public class HomeInfoVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private List<BannerBean> banner;
	private List<GoodsBean> shop;
	private List<BannerBean> ad;
	private List<ActiviesVo> activity;
	private List<VideoBean> video;

	public List<BannerBean> getBanner() {
		return banner;
	}

	public void setBanner(List<BannerBean> banner) {
		this.banner = banner;
	}

	public List<GoodsBean> getShop() {
		return shop;
	}

	public void setShop(List<GoodsBean> shop) {
		this.shop = shop;
	}

	public List<BannerBean> getAd() {
		return ad;
	}

	public void setAd(List<BannerBean> ad) {
		this.ad = ad;
	}

	public List<ActiviesVo> getActivity() {
		return activity;
	}

	public void setActivity(List<ActiviesVo> activity) {
		this.activity = activity;
	}

	public List<VideoBean> getVideo() {
		return video;
	}

	public void setVideo(List<VideoBean> video) {
		this.video = video;
	}
}
