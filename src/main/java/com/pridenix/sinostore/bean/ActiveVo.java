/*
 * Holds one activity entry: id, image, name, introduction, start and end times kept as text, and
 * an int status.
 */
package com.pridenix.sinostore.bean;

/**
 * One entry of an activity zone; status 1 not started, 2 running, 3 ended.
 */
public class ActiveVo {

	private String id;
	private String img;
	private String name;
	private String introduce;
	private String start_time;
	private String end_time;
	/**
	 * Reads 0 if never set, which is outside the documented 1 to 3.
	 */
	private int status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
