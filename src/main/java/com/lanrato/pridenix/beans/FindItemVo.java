/*
 * Holds one discovery post as received from the server. It carries the author, text, location and
 * creation time, link flags for action, vote, programme and activity, four interaction counts, and
 * this user's collect, like and delete flags. Every field except the int id is a String, so
 * numbers and flags arrive as text. Identity rests on fx_id alone: equals and hashCode read only
 * that field, so two objects with the same fx_id count as the same post in sets and maps whatever
 * their other fields hold.
 */
package com.lanrato.pridenix.beans;

import java.io.Serializable;

/**
 * 发现列表
 */
public class FindItemVo implements Serializable{

	private String xingdong_id; //0-没有参与行动；1-参与行动
	private String toupiao_id; //0-没有关联投票；1-关联投票
	private String jiemu_id; //0-没有关联节目；>1-关联的节目id
	private String user_id;//用户id，拼接头像地址
	private String img;//用户头像，项目要拼接头像地址
	private String fx_id;//发现id，就是“动态id”
	private String nike_name;
	private String title;
	private String content;
	private String site;
	private String create_time;
	private String huodong_id;//0-没有关联活动，1-关联活动
	/**
	 * All four counts are text, so changing one, for example after a like, means parsing it to an
	 * int and writing a string back.
	 */
	private String shoucang_nums;//声明参与互动信息的4种数量
	private String zan_nums;
	private String pinglun_nums;
	private String zhuanfa_nums;
	/**
	 * This flag and the ones below hold text such as "0" or "1", so compare them with equals, not
	 * ==.
	 */
	private String shoucang;//0-没有收藏，1收藏
	private String zan;//0-没有点赞，1-点赞
	private String img_type;//0-6张以内大图，1-6-9张广告图
	private String delete;//0-可以删除 1—不能删除
	private int id=5;
	
	
	public String getImg_type() {
		return img_type;
	}
	public void setImg_type(String img_type) {
		this.img_type = img_type;
	}
	public String getXingdong_id() {
		return xingdong_id;
	}
	public void setXingdong_id(String xingdong_id) {
		this.xingdong_id = xingdong_id;
	}
	public String getToupiao_id() {
		return toupiao_id;
	}
	public void setToupiao_id(String toupiao_id) {
		this.toupiao_id = toupiao_id;
	}
	public String getJiemu_id() {
		return jiemu_id;
	}
	public void setJiemu_id(String jiemu_id) {
		this.jiemu_id = jiemu_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getFx_id() {
		return fx_id;
	}
	public void setFx_id(String fx_id) {
		this.fx_id = fx_id;
	}
	public String getNike_name() {
		return nike_name;
	}
	public void setNike_name(String nike_name) {
		this.nike_name = nike_name;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSite() {
		return site;
	}
	public void setSite(String site) {
		this.site = site;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getHuodong_id() {
		return huodong_id;
	}
	public void setHuodong_id(String huodong_id) {
		this.huodong_id = huodong_id;
	}
	public String getShoucang_nums() {
		return shoucang_nums;
	}
	public void setShoucang_nums(String shoucang_nums) {
		this.shoucang_nums = shoucang_nums;
	}
	public String getZan_nums() {
		return zan_nums;
	}
	public void setZan_nums(String zan_nums) {
		this.zan_nums = zan_nums;
	}
	public String getPinglun_nums() {
		return pinglun_nums;
	}
	public void setPinglun_nums(String pinglun_nums) {
		this.pinglun_nums = pinglun_nums;
	}
	public String getZhuanfa_nums() {
		return zhuanfa_nums;
	}
	public void setZhuanfa_nums(String zhuanfa_nums) {
		this.zhuanfa_nums = zhuanfa_nums;
	}
	public String getShoucang() {
		return shoucang;
	}
	public void setShoucang(String shoucang) {
		this.shoucang = shoucang;
	}
	public String getZan() {
		return zan;
	}
	public void setZan(String zan) {
		this.zan = zan;
	}
	
	public String getDelete() {
		return delete;
	}
	public void setDelete(String delete) {
		this.delete = delete;
	}
	
	/**
	 * Uses only fx_id, matching equals. A null fx_id gives 31; otherwise the result is 31 plus the
	 * string's hash. Posts that are equal therefore always share a hash.
	 */
	@Override
	public int hashCode() {
		return  31 + ((fx_id == null) ? 0 : fx_id.hashCode());
	}
	/**
	 * Equal only when the other object's class is exactly FindItemVo, not a subclass, and both
	 * fx_id values are equal or both null. Two posts that both lack an fx_id therefore count as
	 * the same post.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FindItemVo other = (FindItemVo) obj;
		if (fx_id == null) {
			if (other.fx_id != null)
				return false;
		} else if (!fx_id.equals(other.fx_id))
			return false;
		return true;
	}
	
	
	
	
}
