/*
 * Category list response whose entity array maps to GoodsTypeVo holding only id and name; the code
 * and pId keys in the sample below have no field here.
 */
package com.pridenix.sinostore.bean;

import java.util.List;

public class GoodsTypeListVo extends BaseVo {
	public List<GoodsTypeVo> entity;

	/**
	 * Inner non-static class, so an instance needs an enclosing GoodsTypeListVo to be created.
	 */
	public class GoodsTypeVo {
		public int id;// 分类id
		public String name;// 分类
	}
	/*{"status":"200","isCname":"","info":"","isUrl":"",
	"entity":
	[{"id":1,"code":"10000","pId":"0","name":"休闲购物"},
	{"id":6,"code":"10001","pId":"0","name":"餐饮娱乐"},
	{"id":7,"code":"10002","pId":"0","name":"酒店出行"},
	{"id":8,"code":"10003","pId":"0","name":"旅游服务"},
	{"id":9,"code":"10004","pId":"0","name":"美容美发"},
	{"id":10,"code":"10005","pId":"0","name":"休闲运动"},
	{"id":11,"code":"10006","pId":"0","name":"房产/家居/家政"},
	{"id":12,"code":"10007","pId":"0","name":"汽车服务/用品"},
	{"id":13,"code":"10008","pId":"0","name":"教育培训"},
	{"id":14,"code":"10009","pId":"0","name":"婚恋幼育"},
	{"id":15,"code":"10010","pId":"0","name":"图文影音"},
	{"id":33,"code":"10011","pId":"0","name":"游戏"},
	{"id":63,"code":"10012","pId":"0","name":"其他"}]}*/
}
