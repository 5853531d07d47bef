package com.pridenix.sinostore.bean;

import java.util.ArrayList;

/**
 * 
 * 后台商品详情类字段一般都是String类型,
 * 有的商品详情页面未请求出来则为null
 */
public class GoodsDetailsVo extends BaseVo {
	private static final long serialVersionUID = 1L;
	public String act_id;
	/**
	 * 1 marks a flash sale item, 0 a normal one; act_id and ms_price only apply when this is 1.
	 */
	public int is_ms;
	
	public String ms_price;
	public String activity_type;
	public String id;
	public String is_shipping;
	public String is_self;
	public String start_time;
	public String nums;
	public String self_addr;
	/**
	 * 1 means shipping is free, 0 means freight applies.
	 */
	public int free_ship;
	public String is_express;
	public String p_id;
	public String end_time;
	public String bum_convert;
	public String type;
	public String price;
	public String shop_phone;
	public String free_message;
	public String goodscart_nums;
	public String img_url;
	public String restriction;
	public String freight;
	public String name;
	public String shop_name;
	public String use_start_time;
	public String state;
	public String shop_id;
	public String shop_addr;
	public String shop_tel;
	public String use_end_time;
	public String valid_date;
	/**
	 * Delivery methods, each with a method code and name.
	 */
	public ArrayList<ShipMethodVo> ys_type;
	public ArrayList<ImageVo> images;
	public String cash;
	public String pay_type;
	public String up_time;
	public String gou_zixuns;
	public String available;
	public String shop_introduce;
	public String on_sale;
	public String off_sale;
	/**
	 * Collected flag as an int, 0 meaning not collected.
	 */
	public int is_collected;
/*	    "act_id": "活动编号ID",//如果am_price有值，act_id值必传，否则无效
	    "is_ms": 1,//是否秒杀活动（0：不是；1:是）//如果am_price有值，is_am值必传，否则无效
	    "p_id": "所属主商品的ID",
	    "type": 商品类型(0:商品；1：卡券)
	    "name": "商品名称",
	    "price": "商品价格",
	    "cash": "商品金币价“，
	    "ms_price": "商品秒杀价格",
	    "is_shipping": "是否是包邮商品：1包邮，0不包邮",
	    "free_msg": "商品满多少包邮",
	    "gou_zixun": "购物须知",
	    "free_ship": 是否免运费（0：不免；1：免）
	    "freight": 快递费,
	    "shop_name": "门店名称",
	    "shop_tel": "门店联系电话",
	    "shop_addr": "门店地址",
	    "restriction": 商品限购量,
	    "available": 商品能否使用(0:不能使用，1：能使用)
	    "state": 商品状态(0：下架；1：上架)
	    "shop_introduce" : "服务简介"
	    "bum_convert": "面值"
	    "on_sale": "开始售卖时间"（时间戳）
	    "off_sale": "到期售卖时间"（时间戳）	
	    "is_collected":"0"//是否收藏
	    "use_start_time": "使用开始时间",
	    "use_end_time": "使用结束时间",
	    “ys_type”：[
	    {
	        “ys_method” : "配送方式编码"
	        "ys_name" : "名称"
	    }
	    ]
*/

}
