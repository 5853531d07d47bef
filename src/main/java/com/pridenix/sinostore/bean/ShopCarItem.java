/*
 * A single cart line: ids and names, cash and gold-coin prices as Strings, and the chosen
 * quantity, purchasable quantity, availability and purchase limit as ints, plus a selection flag.
 * Setters store any value, so this class does not hold goods_nums within nums or restriction.
 */
package com.pridenix.sinostore.bean;

import java.io.Serializable;

public class ShopCarItem implements Serializable{

	private static final long serialVersionUID = 1L;
	private String id;// 购物车id
	private String goods_id;// 商品id
	private String shop_id;// 店铺id
	/**
	 * goods_price and price, like goods_cash and cash, are separate fields; setting one leaves its
	 * pair unchanged.
	 */
	private String goods_price;// 现金
	private String goods_cash;// 金币
	private String goods_name;//商品名称
	private int goods_nums;// 已选商品数量
	private String goods_imgurl;//商品图片
	private String price;//商品价格
	private String cash;//商品金币价
	private int nums;//  "可购买数量",
	private int available;  //能否使用  (0:不能使用，1：能使用)
	private int restriction;   //限购量
	/**
	 * Defaults to false, so a new item starts unselected.
	 */
	private boolean isChoosed;// 是否选中
	
	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(String goods_price) {
		this.goods_price = goods_price;
	}

	public String getGoods_cash() {
		return goods_cash;
	}

	public void setGoods_cash(String goods_cash) {
		this.goods_cash = goods_cash;
	}

	public int getGoods_nums() {
		return goods_nums;
	}

	public void setGoods_nums(int goods_nums) {
		this.goods_nums = goods_nums;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getGoods_imgurl() {
		return goods_imgurl;
	}

	public void setGoods_imgurl(String goods_imgurl) {
		this.goods_imgurl = goods_imgurl;
	}

	/**
	 * isChoosed and setChoosed follow the JavaBeans naming for a boolean property called choosed.
	 */
	public boolean isChoosed() {
		return isChoosed;
	}

	public void setChoosed(boolean isChoosed) {
		this.isChoosed = isChoosed;
	}

	public int getNums() {
		return nums;
	}

	public void setNums(int nums) {
		this.nums = nums;
	}

	public String getCash() {
		return cash;
	}

	public void setCash(String cash) {
		this.cash = cash;
	}

	

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * Returns 0 when never set, since int fields start at zero.
	 */
	public int getRestriction() {
		return restriction;
	}

	public void setRestriction(int restriction) {
		this.restriction = restriction;
	}

	/**
	 * 1 means usable and 0 not usable per the field comment; other ints pass through unchanged.
	 */
	public int getAvailable() {
		return available;
	}

	public void setAvailable(int available) {
		this.available = available;
	}

	
	
	
	
	
	
	
	
	

}
