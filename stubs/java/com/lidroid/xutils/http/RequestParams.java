/*
 * Collects query and form parameters and encodes them as UTF-8. withQueryString and getBodyString
 * are helpers for this HttpUtils, not xUtils members.
 */
package com.lidroid.xutils.http;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for xUtils 2 RequestParams: query-string and form-body parameters of one request. */
public class RequestParams {

	private final List<NameValuePair> queryStringParams = new ArrayList<NameValuePair>();
	private final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();

	public void addQueryStringParameter(String name, String value) {
		queryStringParams.add(new BasicNameValuePair(name, value));
	}

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new BasicNameValuePair(name, value));
	}

	public List<NameValuePair> getQueryStringParams() {
		return queryStringParams;
	}

	/** The url with the query-string parameters appended. */
	public String withQueryString(String url) {
		String query = encode(queryStringParams);
		return query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
	}

	public String getBodyString() {
		return encode(bodyParams);
	}

	private static String encode(List<NameValuePair> pairs) {
		StringBuilder sb = new StringBuilder();
		for (NameValuePair pair : pairs) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(pair.getName(), StandardCharsets.UTF_8)).append('=')
					.append(pair.getValue() == null ? "" : URLEncoder.encode(pair.getValue(), StandardCharsets.UTF_8));
		}
		return sb.toString();
	}
}
