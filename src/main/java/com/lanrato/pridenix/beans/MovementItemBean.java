/*
 * Activity-list entry with title, the tupian image field, canyu_nums, a url, and share_content
 * with share_url for sharing. It repeats ActiviesVo's display and share fields but has no id or
 * type field. canyu_nums is a string and is shown or parsed by the reader.
 */
package com.lanrato.pridenix.beans;

/**
 * 活动列表的一项
 */
public class MovementItemBean extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String title;
	private String tupian;
	private String canyu_nums;
	private String url;
	private String share_content;
	private String share_url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTupian() {
		return tupian;
	}

	public void setTupian(String tupian) {
		this.tupian = tupian;
	}

	public String getCanyu_nums() {
		return canyu_nums;
	}

	public void setCanyu_nums(String canyu_nums) {
		this.canyu_nums = canyu_nums;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getShare_content() {
		return share_content;
	}

	public void setShare_content(String share_content) {
		this.share_content = share_content;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
}
