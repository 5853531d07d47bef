/*
 * One message with its content text, create_time as an unparsed string, and a type code that is
 * compared as text. MessageVo holds a page of these.
 */
package com.lanrato.pridenix.beans;

/**
 * 一条消息，type 为 "3" 时是中奖消息
 */
public class MessageItemVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String content;
	private String create_time;
	private String type;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
