/*
 * List of PriceVo entries with the BaseVo fields; the list starts empty rather than null.
 */
package com.lanrato.pridenix.beans;

import java.util.ArrayList;

public class PriceListVo extends BaseVo{
	
	ArrayList<PriceVo> list=new ArrayList<PriceVo>();

	
	public ArrayList<PriceVo> getList() {
		return list;
	}

	public void setList(ArrayList<PriceVo> list) {
		this.list = list;
	}
	
	
	
}
