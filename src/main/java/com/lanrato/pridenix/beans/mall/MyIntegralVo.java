/*
 * Holds a list of MyIntegralItemVo entries in result on top of RootVo, with plain accessors and no
 * copying.
 */
package com.lanrato.pridenix.beans.mall;

import java.util.ArrayList;

public class MyIntegralVo extends RootVo {
	private ArrayList<MyIntegralItemVo> result;

	public ArrayList<MyIntegralItemVo> getResult() {
		return result;
	}

	public void setResult(ArrayList<MyIntegralItemVo> result) {
		this.result = result;
	}

}
