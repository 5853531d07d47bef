/*
 * Bare pair of the ljb value as an int and the suiji text flag, without any BaseVo fields.
 */
package com.lanrato.pridenix.beans;

public class H_PrizeVo {

	private int ljb;
	private String suiji;
	public int getLjb() {
		return ljb;
	}
	public void setLjb(int ljb) {
		this.ljb = ljb;
	}
	public String getSuiji() {
		return suiji;
	}
	public void setSuiji(String suiji) {
		this.suiji = suiji;
	}
	
}
