/*
 * Response holder for a paged list of collected videos: a collect list of CollectVo entries and a
 * page count kept as text, on top of the BaseVo fields.
 */
package com.lanrato.pridenix.beans;

import java.util.ArrayList;

public class CollectionVideoVo extends BaseVo{
	
	private ArrayList<CollectVo> collect=new ArrayList<CollectVo>();
	private String pageCount;
	public ArrayList<CollectVo> getCollect() {
		return collect;
	}
	public void setCollect(ArrayList<CollectVo> collect) {
		this.collect = collect;
	}
	public String getPageCount() {
		return pageCount;
	}
	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

}
