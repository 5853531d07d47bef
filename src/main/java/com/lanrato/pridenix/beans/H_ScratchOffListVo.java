/*
 * Scratch-card page data with the BaseVo fields: the json list of H_ScratchItemVo prizes plus
 * imgHost, shf, nums, explain, jifen and xuyao, all stored as text.
 */
package com.lanrato.pridenix.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class H_ScratchOffListVo extends BaseVo implements Serializable {

	private String imgHost;
	/**
	 * Has no initializer, so getJson returns null until the list is set; check for null before
	 * iterating.
	 */
	private ArrayList<H_ScratchItemVo> json;
	private String shf;
	private String nums;
	private String explain;//説明
	/**
	 * jifen and xuyao are kept as text, so any numeric use needs parsing first.
	 */
	private String jifen;
	private String xuyao;
	
	
	
	public String getJifen() {
		return jifen;
	}
	public void setJifen(String jifen) {
		this.jifen = jifen;
	}
	public String getXuyao() {
		return xuyao;
	}
	public void setXuyao(String xuyao) {
		this.xuyao = xuyao;
	}
	public ArrayList<H_ScratchItemVo> getJson() {
		return json;
	}
	public void setJson(ArrayList<H_ScratchItemVo> json) {
		this.json = json;
	}
	public String getShf() {
		return shf;
	}
	public void setShf(String shf) {
		this.shf = shf;
	}
	public String getNums() {
		return nums;
	}
	public void setNums(String nums) {
		this.nums = nums;
	}
	public String getImgHost() {
		return imgHost;
	}
	public void setImgHost(String imgHost) {
		this.imgHost = imgHost;
	}
	public String getExplain() {
		return explain;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	
	

}
