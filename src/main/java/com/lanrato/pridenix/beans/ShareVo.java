/*
 * Share text and link. Its success check compares the inherited code with "1", while BaseVo's own
 * rule treats "0" as success.
 */
package com.lanrato.pridenix.beans;

/**
 * 分享的内容，code 为 "1" 时成功
 */
public class ShareVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String share_content;
	private String share_url;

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
