/*
 * User profile with two identifiers, id and userid, the names user_name and nike_name, plus img,
 * background, jifen, coin, email, sex, shengri, quyu and remark. Every field is a String,
 * including jifen and coin, so showing or adding up balances needs parsing and null handling by
 * the caller. Because BaseVo is Serializable, a whole UserVo can be put into an Intent or Bundle.
 */
package com.lanrato.pridenix.beans;

/**
 * 用户信息，jifen 为绵阳币
 */
public class UserVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String userid;
	private String user_name;
	private String nike_name;
	private String img;
	private String background;
	private String jifen;
	private String coin;
	private String email;
	private String sex;
	private String shengri;
	private String quyu;
	private String remark;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getNike_name() {
		return nike_name;
	}

	public void setNike_name(String nike_name) {
		this.nike_name = nike_name;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getJifen() {
		return jifen;
	}

	public void setJifen(String jifen) {
		this.jifen = jifen;
	}

	public String getCoin() {
		return coin;
	}

	public void setCoin(String coin) {
		this.coin = coin;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getShengri() {
		return shengri;
	}

	public void setShengri(String shengri) {
		this.shengri = shengri;
	}

	public String getQuyu() {
		return quyu;
	}

	public void setQuyu(String quyu) {
		this.quyu = quyu;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
