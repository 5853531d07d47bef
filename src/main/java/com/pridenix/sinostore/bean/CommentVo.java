/*
 * PublicConsultAdapter reads all four fields and shows them as plain text in each row. The type is
 * not Serializable, so it cannot go into an Intent as a Serializable extra.
 */
package com.pridenix.sinostore.bean;

/**
 * A comment or a consultation with its reply.
 */
public class CommentVo {

	private String nike_name;
	private String create_time;
	private String message;
	private String reply;

	public String getNike_name() {
		return nike_name;
	}

	public void setNike_name(String nike_name) {
		this.nike_name = nike_name;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}
}
