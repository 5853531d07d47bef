/*
 * Wraps a list of MovementItemBean entries together with the BaseVo fields.
 */
package com.lanrato.pridenix.beans;

import java.util.ArrayList;
import java.util.List;

public class MovementListVo extends BaseVo {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Public no-arg constructor lets reflection-based parsers create instances; the list then
	 * starts empty, not null.
	 */
	public MovementListVo(){}
	
	List<MovementItemBean> list=new ArrayList<MovementItemBean>();

	
	
	public List<MovementItemBean> getList() {
		return list;
	}

	public void setList(List<MovementItemBean> list) {
		this.list = list;
	}
	
	

}
