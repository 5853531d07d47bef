/*
 * Paged activity collection list: CollectionItemVo entries plus the allPage flag, carried with the
 * BaseVo fields.
 */
package com.lanrato.pridenix.beans;

import java.util.ArrayList;

/**
 * @des 活动收藏列表
 */
public class CollectionVo extends BaseVo{
	//是否有更多
	String allPage;
	
	/**
	 * Starts as an empty list, so callers can iterate before setList is called; setList replaces
	 * it with whatever list it is given.
	 */
	ArrayList<CollectionItemVo> list=new ArrayList<CollectionItemVo>();

	
	
	public String getAllPage() {
		return allPage;
	}

	public void setAllPage(String allPage) {
		this.allPage = allPage;
	}

	public ArrayList<CollectionItemVo> getList() {
		return list;
	}

	public void setList(ArrayList<CollectionItemVo> list) {
		this.list = list;
	}
	
	

}
