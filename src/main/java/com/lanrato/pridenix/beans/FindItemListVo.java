/*
 * Page of discovery entries read with fastjson: the fx list holds FindItemVo items, and next_page
 * is a paging field.
 */
package com.lanrato.pridenix.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class FindItemListVo extends BaseVo{

	/**
	 * With deserialize=false, fastjson skips this key when parsing, so next_page stays null unless
	 * code sets it; serialization is not affected.
	 */
	@JSONField(deserialize=false)
	private String next_page;
	
	private List<FindItemVo> fx = new ArrayList<>();

	public String getNext_page() {
		return next_page;
	}

	public void setNext_page(String next_page) {
		this.next_page = next_page;
	}

	public List<FindItemVo> getFx() {
		return fx;
	}

	public void setFx(List<FindItemVo> fx) {
		this.fx = fx;
	}



	
	
}
