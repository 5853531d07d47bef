/*
 * Lottery prize data with the BaseVo fields: id and name are text and suiji is a text flag. ljb
 * and zhong are ints, so an absent value reads as 0 rather than null and cannot be told apart from
 * a real zero.
 */
package com.lanrato.pridenix.beans;

import java.io.Serializable;

/**
 * 抽奖
 */
public class H_PrizeContentVo extends BaseVo implements Serializable{
	/** 网络请求要的，需要在此header添加判断 */
	private String prize_id;
	/** 需要传递給Acitivty */
	private String prize_name;
	/** 刮刮乐星值 */
	private int ljb;
	/** 中奖次数 */
	private int zhong;
	/** 是否随机 */
	private String suiji;

	public String getPrize_id() {
		return prize_id;
	}

	public void setPrize_id(String prize_id) {
		this.prize_id = prize_id;
	}

	public String getPrize_name() {
		return prize_name;
	}

	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}

	public int getLjb() {
		return ljb;
	}

	public void setLjb(int ljb) {
		this.ljb = ljb;
	}

	public int getZhong() {
		return zhong;
	}

	public void setZhong(int zhong) {
		this.zhong = zhong;
	}

	public String getSuiji() {
		return suiji;
	}

	public void setSuiji(String suiji) {
		this.suiji = suiji;
	}
	
	
}
