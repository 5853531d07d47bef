/*
 * Full prize record for the detail screen. It holds name, img, create_time, end_time, status and
 * lingqu_type, plus addressee, tel, address, time and remark. Every field is a String, so status
 * and lingqu_type codes are matched as text, for example "4" and not 4. Nothing in this class ties
 * the delivery fields to a lingqu_type value; any of them may be null if the response leaves it
 * out.
 */
package com.lanrato.pridenix.beans;

/**
 * 奖品详情：status 1 未领取、2 已领取、3 领取中、4 已过期；lingqu_type 1 现场、2 快递
 */
public class PrizeDetailVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String name;
	private String img;
	private String create_time;
	private String end_time;
	private String status;
	private String lingqu_type;
	private String addressee;
	private String tel;
	private String address;
	/**
	 * time is a separate string from create_time and end_time, and this class gives it no format.
	 */
	private String time;
	private String remark;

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

	public String getAddressee() {
		return addressee;
	}

	public void setAddressee(String addressee) {
		this.addressee = addressee;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
