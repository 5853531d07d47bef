/*
 * One entry in the user's prize list: id, name, img, create_time, end_time, status and
 * lingqu_type, all strings. status and lingqu_type are the same fields that PrizeDetailVo has, and
 * the codes listed there apply here too. This class adds id, which PrizeDetailVo does not carry,
 * so it is the only way to tell entries apart.
 */
package com.lanrato.pridenix.beans;

/**
 * 我的奖品的一项
 */
public class PriceVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String img;
	private String create_time;
	private String end_time;
	private String status;
	private String lingqu_type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLingqu_type() {
		return lingqu_type;
	}

	public void setLingqu_type(String lingqu_type) {
		this.lingqu_type = lingqu_type;
	}
}
