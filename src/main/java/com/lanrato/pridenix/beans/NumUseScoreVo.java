package com.lanrato.pridenix.beans;

/**
 * 摇一摇次数
 */
public class NumUseScoreVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String num;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}
}
