/*
 * Signs request parameters. The query parameters are copied, sorted by name and joined as
 * name=value pairs with '&'. The joined text is then hashed with MD5 into a 32-character lowercase
 * hex string.
 */
package com.pridenix.sinostore.utils;

import com.lidroid.xutils.http.RequestParams;

import org.apache.http.NameValuePair;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 接口签名：参数按名字排序拼成 name=value&...，取其MD5（32位小写）
 */
public class SignUtil {

	public static String generateSign(RequestParams params) {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>(params.getQueryStringParams());
		Collections.sort(pairs, new Comparator<NameValuePair>() {
			@Override
			public int compare(NameValuePair a, NameValuePair b) {
				// String.compareTo orders by char code, so uppercase names sort before lowercase
				// ones.
				return a.getName().compareTo(b.getName());
			}
		});
		StringBuilder sb = new StringBuilder();
		for (NameValuePair pair : pairs) {
			// Any existing sign parameter is left out, so params that already carry a sign still
			// produce the same result.
			if ("sign".equals(pair.getName())) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append('&');
			}
			// A null value is written as empty: a null b gives "b=".
			sb.append(pair.getName()).append('=').append(pair.getValue() == null ? "" : pair.getValue());
		}
		return md5(sb.toString());
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			// %032x pads with leading zeros that BigInteger drops; a digest starting with byte
			// 0x0f would otherwise give 31 digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
