/*
 * A play-list entry whose fields are all set in the constructor and only read afterwards; id has
 * no getter.
 */
package com.dradatro.hzb.yunyingplay.model;

/**
 * 播放列表中的一项
 */
public class PlayDataBean {
	private int id;
	private String name;
	private String url;// 视频地址
	private String imgUrl;// 封面
	private PlayDataType type;
	private int position;// 开始播放的位置（秒）
	private int adImgTime;// 图片广告显示的秒数
	private String adImg;// 图片广告地址

	/**
	 * VideoPlayView waits adImgTime times 1000 milliseconds before moving on from an image ad; for
	 * example, 5 gives 5000 ms.
	 */
	public PlayDataBean(int id, String name, String url, String imgUrl, PlayDataType type, int position,
			int adImgTime, String adImg) {
		this.id = id;
		this.name = name;
		this.url = url;
		this.imgUrl = imgUrl;
		this.type = type;
		this.position = position;
		this.adImgTime = adImgTime;
		this.adImg = adImg;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public PlayDataType getType() {
		return type;
	}

	public int getPosition() {
		return position;
	}

	public int getAdImgTime() {
		return adImgTime;
	}

	public String getAdImg() {
		return adImg;
	}
}
