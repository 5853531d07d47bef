/*
 * Holds one address. Because it extends BaseVo, it is Serializable and also carries code, message
 * and host next to its own fields. Every field, is_default included, is a string.
 */
package com.pridenix.sinostore.bean;

/**
 * A delivery address, or a shop or pickup address.
 */
public class AddressVo extends BaseVo {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String area;
	private String address;
	private String connect_name;
	private String connect_tel;
	/**
	 * Kept as text, so a default check compares strings rather than a boolean.
	 */
	private String is_default;
	private String draw_time;
	private String note;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getConnect_name() {
		return connect_name;
	}

	public void setConnect_name(String connect_name) {
		this.connect_name = connect_name;
	}

	public String getConnect_tel() {
		return connect_tel;
	}

	public void setConnect_tel(String connect_tel) {
		this.connect_tel = connect_tel;
	}

	public String getIs_default() {
		return is_default;
	}

	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}

	public String getDraw_time() {
		return draw_time;
	}

	public void setDraw_time(String draw_time) {
		this.draw_time = draw_time;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
