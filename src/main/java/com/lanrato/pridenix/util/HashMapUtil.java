/*
 * Turns a parameter map into one string in a fixed order.
 */
package com.lanrato.pridenix.util;

import java.util.Map;
import java.util.TreeMap;

/** 签名用：参数按键名排序后拼成 key1=value1&key2=value2 */
public class HashMapUtil {

	public static String getStringByMapSort(Map<String, Object> params) {
		StringBuilder sb = new StringBuilder();
		// TreeMap sorts keys in natural String order, so {b=2, a=1} gives "a=1&b=2". A null value
		// becomes "key=", and a null key throws.
		for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
		}
		return sb.toString();
	}
}
