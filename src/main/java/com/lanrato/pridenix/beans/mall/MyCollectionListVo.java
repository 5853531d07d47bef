/*
 * Holds one page of collection entries in list, with that page's number in pageNums and a host
 * string, on top of BaseVo.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

import java.util.List;

/**
 * 收藏列表
 */
public class MyCollectionListVo extends BaseVo {

	private static final long serialVersionUID = 1L;
	private String host;
	private String pageNums;// 该用户的指定收藏页的页码数
	private List<MyCollectionVo> list;

	public String getPageNums() {
		return pageNums;
	}

	public void setPageNums(String pageNums) {
		this.pageNums = pageNums;
	}

	public List<MyCollectionVo> getList() {
		return list;
	}

	public void setList(List<MyCollectionVo> list) {
		this.list = list;
	}

	/**
	 * getHost and setHost are overridden to use this class's own host field, so calls made through
	 * a BaseVo reference also read and write that field.
	 */
	@Override
	public String getHost() {
		return host;
	}

	@Override
	public void setHost(String host) {
		this.host = host;
	}

}
