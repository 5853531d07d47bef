/*
 * Flash-sale session list with a server timestamp; each entry holds id, name, start and end
 * timestamps as text, plus a Fragment reference.
 */
package com.pridenix.sinostore.bean;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class ChildActivityList extends BaseVo{
	
	private static final long serialVersionUID = 1L;
	public long server_time;
	public ArrayList<ChildActivityVo> list;
	
	/**
	 * Inner non-static class, so each instance needs an enclosing ChildActivityList.
	 */
	public class ChildActivityVo{
		public String id;
		public String name;
		public String start_time;
		public String end_time;
		public Fragment fragment;
	}
	
/*	"server_time: " "服务器时间戳",
	“list”：[
	          {
	             "id":"秒杀活动ID",
	             "name":"活动名称",
	             "start_time":"开始时间戳",
	             "end_time":"结束时间戳"
	          }
	        ]*/

}
