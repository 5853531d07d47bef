package com.pridenix.sinostore.bean;

import java.util.List;

/**
 * One flash sale round with its goods and the server time.
 */
public class SecondKillListVo extends BaseVo{

	/**
	 * Server time as a string, used with the start and end times to work out the countdown.
	 */
	public String server_time;
	public String act_start_time;
	public String act_end_time;
	public String end_time;
	/**
	 * 0 means the round has not started, 1 means it is running.
	 */
	public int status;
	public List<SecondKillVo> list;
	
	public class SecondKillVo{
		
		public String id;
		public String name;
		public String img_url;
		public String ms_price;
		public String price;
		public String cash;
		/**
		 * "0" marks an item that is sold out.
		 */
		public String status;
	}
	
/*	{
		"server_time" : "服务器时间",
		"act_start_time" : "本场秒杀活动开始时间",
		"act_end_time": "本场秒杀结束时间",
		"end_time" : "即将开始的秒杀活动开始时间",
		"status" : "本场活动进度(0，活动未开始，1，活动进行中)"
		"list":[
				{"id":"	秒杀商品id	"
				"name":"商品名称"
				"img_url：商品图片"，
				"ms_price" : "秒杀金额",
				"price" : "现金",
				"cash" : "金币",
				"status" : "0商品抢完状态"，
				}
				]
		}
	*/
}
