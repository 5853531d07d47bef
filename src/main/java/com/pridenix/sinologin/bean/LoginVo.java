/*
 * Flat, serializable bean for the reply of phpLoginSubmitData: a status code and message plus user
 * fields from user_name to background. Every field is a String with a plain getter and setter,
 * including values that may look numeric, so callers must convert them themselves.
 */
package com.pridenix.sinologin.bean;

import java.io.Serializable;

public class LoginVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * code is a String here, unlike the int code in the dumpling beans.
	 */
	private String code;
	private String message;
	/**
	 * fastjson fills fields through these setters, so renaming setUser_name or setNick_name
	 * changes which reply key each one receives.
	 */
	private String user_name;
	private String nick_name;
	private String img;
	/**
	 * id and userid are kept as separate fields, each stored exactly as received.
	 */
	private String id;
	private String sex;
	private String jifen;
	private String remark;
	private String tag;
	private String userid;
	private String email;
	private String quyu;
	private String channel;
	private String coin;
	private String shengri;
	private String background;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getJifen() {
		return jifen;
	}

	public void setJifen(String jifen) {
		this.jifen = jifen;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getQuyu() {
		return quyu;
	}

	public void setQuyu(String quyu) {
		this.quyu = quyu;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getCoin() {
		return coin;
	}

	public void setCoin(String coin) {
		this.coin = coin;
	}

	public String getShengri() {
		return shengri;
	}

	public void setShengri(String shengri) {
		this.shengri = shengri;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}
}
