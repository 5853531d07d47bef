package com.pridenix.sinostore.bean;

/**
 * A comment to post: the goods id and the text.
 */
public class Comment {

	/**
	 * The goods id, not the comment's own id.
	 */
	private String id;
	private String message;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
