/*
 * One page of messages: a list of MessageItemVo plus num and count as strings, which must be
 * parsed before they can be compared with a page index. list is declared as ArrayList, so the
 * setter accepts only that type.
 */
package com.lanrato.pridenix.beans;

import java.util.ArrayList;

/**
 * 消息：num 为消息总数，count 为总页数
 */
public class MessageVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String num;
	private String count;
	private ArrayList<MessageItemVo> list;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public ArrayList<MessageItemVo> getList() {
		return list;
	}

	public void setList(ArrayList<MessageItemVo> list) {
		this.list = list;
	}
}
