/*
 * Sends a form-encoded POST to the activity server and returns the response body as text. Both
 * post overloads only build the full address and pass it to execute. The address is either a fixed
 * prefix plus the given path, or a prefix chosen by urlFlag plus an interface name. execute sends
 * the request through the client from CustomerHttpClient.getInstance().
 */
package com.dradatro.activitymodule.AsyncTask;

import android.util.Log;

import com.dradatro.activitymodule.exception.NoDataException;
import com.pridenix.sinologin.http.CustomerHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 活动模块请求网络：参数以表单 post，返回 json 字符串
 */
public class ConnectionUtil {
	private static final String TAG = ConnectionUtil.class.getSimpleName();

	/** 接口地址头，后接 "模块/模块_方法.action" */
	public static final String URL = "http://activity.sinosns.cn/";
	/** 活动接口地址头（urlFlag 1），后接接口名 */
	public static final String EVENT_URL = URL + "index.php/activity/";

	private static final String UTF8 = "UTF-8";

	public static String post(Map<String, Object> params, String path) throws Exception {
		return execute(URL + path, params);
	}

	public static String post(Map<String, Object> params, String index, int urlFlag) throws Exception {
		return execute(getCommentUrl(urlFlag) + index, params);
	}

	private static String getCommentUrl(int urlFlag) {
		// Flag 1 selects EVENT_URL; any other value falls back to URL.
		return urlFlag == 1 ? EVENT_URL : URL;
	}

	private static String execute(String url, Map<String, Object> params) throws Exception {
		Log.d(TAG, "url:" + url + ",params:" + params);
		HttpPost post = new HttpPost(url);
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		for (String key : params.keySet()) {
			// Null values are sent as empty strings; other values are sent through toString.
			nvps.add(new BasicNameValuePair(key, params.get(key) == null ? "" : params.get(key).toString()));
		}
		post.setEntity(new UrlEncodedFormEntity(nvps, UTF8));
		post.addHeader("Accept-Charset", "UTF-8,*");
		HttpResponse response = CustomerHttpClient.getInstance().execute(post);
		String result = null;
		if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			result = EntityUtils.toString(response.getEntity(), UTF8);
		} else {
			// A non-200 body is read off and dropped, leaving result null so the check below
			// throws.
			EntityUtils.consume(response.getEntity());
		}
		// A non-200 status, a null body or a body of only whitespace all end in NoDataException.
		if (result == null || "".equals(result.trim())) {
			throw new NoDataException("request not data :" + url);
		}
		Log.d(TAG, "result:" + result);
		return result;
	}
}
