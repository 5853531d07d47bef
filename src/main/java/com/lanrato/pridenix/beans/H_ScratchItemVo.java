/*
 * One scratch-card prize: its name, the two card images, a classid and a fanwei value, all kept as
 * text.
 */
package com.lanrato.pridenix.beans;

import java.io.Serializable;

public class H_ScratchItemVo implements Serializable {

	/**
	 * Fixed version id, so serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	private String prize_name;//图中提示奖项名称
	private String lbimg;//刮刮乐前景图
	private String ggimg;//刮刮乐背景图
	private String classid;
	/**
	 * fanwei is text, so comparing or summing these values needs parsing to numbers first.
	 */
	private String fanwei;//数越大中的机会就大
	public String getPrize_name() {
		return prize_name;
	}
	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}
	public String getLbimg() {
		return lbimg;
	}
	public void setLbimg(String lbimg) {
		this.lbimg = lbimg;
	}
	public String getGgimg() {
		return ggimg;
	}
	public void setGgimg(String ggimg) {
		this.ggimg = ggimg;
	}
	public String getClassid() {
		return classid;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public String getFanwei() {
		return fanwei;
	}
	public void setFanwei(String fanwei) {
		this.fanwei = fanwei;
	}
	

}
