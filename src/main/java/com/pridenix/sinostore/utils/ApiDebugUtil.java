/*
 * Logs a request as one URL built from STORE_URL and the query parameters in insertion order, for
 * debugging.
 */
package com.pridenix.sinostore.utils;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.system.Constants;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * @description 接口工具类
 * 
 */ 
public class ApiDebugUtil {
	
	public static void debug(RequestParams params) {
		List<NameValuePair> list = params.getQueryStringParams();
		StringBuffer sb = new StringBuffer(Constants.STORE_URL);
		sb.append("?");
		for (NameValuePair nameValuePair : list) {
			sb.append(nameValuePair.getName()).append("=").append(nameValuePair.getValue()).append("&");
		}
		// Each pair ends with an ampersand, so cutting at the last one drops the trailing
		// separator.
		String url = sb.substring(0, sb.lastIndexOf("&"));
		LogUtils.e(url);
	}
}
