/*
 * Turntable data with the BaseVo fields: a list of TurntableInfoVo entries and myfen as text.
 */
package com.lanrato.pridenix.beans;

import java.util.ArrayList;

public class TurntableVo extends BaseVo {

	private static final long serialVersionUID = 1L;
	
	private ArrayList<TurntableInfoVo> list;
	
	private String myfen;

	/**
	 * list has no initializer and stays null until setList is called.
	 */
	public ArrayList<TurntableInfoVo> getList() {
		return list;
	}

	public void setList(ArrayList<TurntableInfoVo> list) {
		this.list = list;
	}

	public String getMyfen() {
		return myfen;
	}

	public void setMyfen(String myfen) {
		this.myfen = myfen;
	}

}
