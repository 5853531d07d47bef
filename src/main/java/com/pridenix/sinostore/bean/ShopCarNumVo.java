/*
 * Response carrying the cart item count as a String, so callers parse it to get a number.
 */
package com.pridenix.sinostore.bean;

public class ShopCarNumVo extends BaseVo{
	private String goodscart_nums;
	/**
	 * 购物车物品数量
	 */
	public String getGoodscart_nums() {
		return goodscart_nums;
	}

	public void setGoodscart_nums(String goodscart_nums) {
		this.goodscart_nums = goodscart_nums;
	}

}
