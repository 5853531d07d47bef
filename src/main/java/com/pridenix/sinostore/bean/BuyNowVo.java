/*
 * Flash-sale purchase data: two signature strings and the server timestamp as an int.
 */
package com.pridenix.sinostore.bean;

public class BuyNowVo extends BaseVo {

	/**
	 * "my_sign"://购买秒杀商品用户签名
	"ms_sign":"AES128模式加密字符串",//秒杀活动基本信息加密验证字符串
	"pay_time"://服务器时间戳
	 */
	public String my_sign;
	public String ms_sign;
	public int pay_time;
}
