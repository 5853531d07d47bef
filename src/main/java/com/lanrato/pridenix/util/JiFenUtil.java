package com.lanrato.pridenix.util;

import android.content.Context;

import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Constants;

public class JiFenUtil {
	private static JiFenUtil jfu;
	private static ACache ac;
	public static JiFenUtil getIntance(Context context) {
		// Lazy singleton without synchronization; the first Context passed fixes the cache used
		// afterwards, and the user is read again from the cache on each call.
		if (jfu == null) {
			jfu = new JiFenUtil(context);
		} else {
			vo = (UserVo) ac.getAsObject(CacheContants.USER);
			if (vo == null) {
				vo = new UserVo();
			}
		}
		return jfu;
	}
	private static UserVo vo;
	private JiFenUtil(Context context){
		if(ac==null){
			ac=ACache.get(context);
		}
		// The user is read from the cache when the singleton is built and again in getIntance.
		vo=(UserVo) ac.getAsObject(CacheContants.USER);
		if(vo==null){
			vo=new UserVo();
		}
	}
	public void upDateJifen(String jf){
		vo.setJifen(jf);
		// Adding "0" writes the new value to the cache and Constants through addJifen.
		addJifen("0");
		Constants.userIntegral = jf;
	}
	public void addJifen(String jf){
		try {
			// A non-numeric stored or given value leaves the points unchanged.
			int jifen=Integer.valueOf(vo.getJifen());
			int addJiFen=Integer.valueOf(jf);
			jifen +=addJiFen;
			vo.setJifen(String.valueOf(jifen));
			ac.put(CacheContants.USER, vo);
			Constants.userIntegral = String.valueOf(jifen);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void jianJifen(String jf){
		try {
			int jifen=Integer.valueOf(vo.getJifen());
			int addJiFen=Integer.valueOf(jf);
			// As in addJifen, the result is written to the cache.
			jifen =jifen-addJiFen;
			vo.setJifen(String.valueOf(jifen));
			ac.put(CacheContants.USER, vo);
			Constants.userIntegral = String.valueOf(jifen);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
