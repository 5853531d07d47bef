/*
 * Plain data holder for the server's newest-version reply: three String fields, each stored and
 * returned unchanged through its getter and setter, with no checks or conversion.
 */
package com.lanrato.pridenix.beans;

/**
 * 最新版本：miaoshu 为说明，url 为下载地址
 */
public class VersionVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String version;
	private String miaoshu;
	private String url;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getMiaoshu() {
		return miaoshu;
	}

	public void setMiaoshu(String miaoshu) {
		this.miaoshu = miaoshu;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
