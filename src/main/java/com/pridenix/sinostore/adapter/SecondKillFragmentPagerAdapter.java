/*
 * Pages through second-kill activities, one SecondKillFragment per activity. Each tab title is the
 * activity name plus its start time, formatted relative to the stored server time. Fragments are
 * created on demand and cached on the activity objects. getItemPosition makes every notify rebuild
 * the pages.
 */
package com.pridenix.sinostore.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pridenix.sinostore.bean.ChildActivityList;
import com.pridenix.sinostore.fragment.SecondKillFragment;
import com.pridenix.sinostore.utils.DateUtils;

import java.util.ArrayList;

/**
 * 秒杀活动分页使用
 *
 */
public class SecondKillFragmentPagerAdapter extends FragmentStatePagerAdapter{
	private FragmentManager fm;
	private ArrayList<ChildActivityList.ChildActivityVo> list = new ArrayList<ChildActivityList.ChildActivityVo>();
	public ArrayList<ChildActivityList.ChildActivityVo> getList() {
		return list;
	}
	
	/**
	 * Appends to the held list instead of replacing it, stores the new serverTime, then refreshes
	 * the pager.
	 */
	public void setList(ArrayList<ChildActivityList.ChildActivityVo> list,Long serverTime) {
		this.list.addAll(list);
		this.serverTime = serverTime;
		notifyDataSetChanged();  
	}
	public  SecondKillFragmentPagerAdapter(FragmentManager fm, ArrayList<ChildActivityList.ChildActivityVo> list,Long serverTime) {
		super(fm);
		this.fm = fm;
		this.list = list;
		this.serverTime = serverTime;
	}
	public SecondKillFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	//服务器时间，用于计算与活动开始时间的时间差
	private Long serverTime;
	
	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes the pager drop and re-request every page after
		// notifyDataSetChanged, so appended activities and new titles show up.
		return POSITION_NONE;  
	}
	@Override
	public Fragment getItem(int position) {
		// The created fragment is stored on the list entry, so later calls for that position
		// return the same instance.
		if (list.get(position).fragment == null) {
			Fragment f = SecondKillFragment.newInstance(position, list.get(position).id);
			list.get(position).fragment = f;
		}
		return list.get(position).fragment;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		String showTime = "";
		Long startTime = Long.parseLong(list.get(position).start_time);
		// This is the signed gap between the activity start and server time. For example, a gap of
		// 3600 is within 86400, so the title shows only hours, minutes and seconds.
		Long time = startTime-serverTime;
		if(Math.abs(time)>86400){//相差超过一天时显示日期
			showTime = DateUtils.parseTimeStampToDateString( Long.parseLong(list.get(position).start_time));
		}else{
			showTime = DateUtils.parseTimeStampToHHMMSSString(Long.parseLong(list.get(position).start_time));
		}
		String result = list.get(position).name+"\n" + showTime;
		return result;
	}
}
