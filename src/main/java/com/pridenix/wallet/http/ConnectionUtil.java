/*
 * Sends JSON POST requests through the shared HttpClient from W_CustomerHttpClient and returns the
 * response body as a string. postNew builds the URL from a server flag plus an endpoint name; post
 * takes a complete URL. Both serialise the params map with fastjson into a UTF-8 entity and hand
 * it to execute. execute reads the body only on status 200, logs the elapsed time, and throws when
 * the result is rejected by stringIsNull.
 */
package com.pridenix.wallet.http;

import com.alibaba.fastjson.JSON;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.util.LogUtils;
import com.pridenix.wallet.util.TextUtil;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/** 此处提交的是POST以json格式提交 */
public class ConnectionUtil {

	private static final String TERMINAL_ID="terminalId";
	private static final String UTF8 = "UTF-8";
	private static final String CONNECTION_JSON = "json";
	private static final String ACCEPT = "Accept-Charset";
	private static final String UTF8_ES = "UTF-8,*";
	private static final String APP_JSON = "APPLICATION/JSON";

	private static final String RESPONSE_STATUS = "响应状态码：";
	private final static String RESPONSE_PARAMS = "---返回的参数为--->>：";
	private final static String REQUEST_URL = "请求：URL:-->:";
	
	private static Date serverDate;//后台的时间
	public static Date getServerDate() {
		return serverDate;
	}
	/* 执行请求 */
	private static String execute(HttpUriRequest req) throws Exception {
		// Timing starts before the request is sent, so the logged time covers the network round
		// trip and the body read.
		final long startTime = System.currentTimeMillis();
		String result = null;
		HttpResponse response = executeLoad(req);
		if (response != null) {
			int statusCode = response.getStatusLine().getStatusCode();
			LogUtils.d(RESPONSE_STATUS+ statusCode);
			// Only 200 reads the body. Every other status leaves result null and the entity
			// unread.
			switch (statusCode) {
			case 200:
				result = EntityUtils.toString(response.getEntity(), UTF8);
				break;
			}
		}
		long endTime = System.currentTimeMillis();
		final String info = "请求：" + "Time:" + (endTime - startTime) + "-->:" + req.getURI();
		LogUtils.d(info);
		// Results that stringIsNull rejects become an Exception naming the request URI; the caller
		// gets the body only after this check.
		if (TextUtil.stringIsNull(result)) {
			throw new Exception("request not data :" + req.getURI());
		}
		LogUtils.d(RESPONSE_PARAMS + result);
		return result;
	}

	/* 设置请求头并发送请求 */
	public static HttpResponse executeLoad(HttpUriRequest req) throws ClientProtocolException, IOException {
		HttpClient httpclient = W_CustomerHttpClient.getInstance();
		// The header is added to the caller's request object, so running the same request through
		// here twice adds it twice.
		req.addHeader(ACCEPT, UTF8_ES);

		HttpResponse response = httpclient.execute(req);
		return response;
	}

	public static String  postNew(Map<String, Object> params, String name,int urlFlag) throws Exception {
		//加上服务器地址，后面在拼接上接口
		String URLNew = getCommentUrl(urlFlag) +name;
		// The base URL and name are joined with no separator added. For example,
		// SERVER_Coupon_FLAG with name "x" gives the coupon base, which ends in "/", followed by
		// "x".
		HttpPost httpost = new HttpPost(URLNew);
		String json = JSON.toJSONString(params);
		LogUtils.i("请求的url为=="+URLNew);
		LogUtils.i("SUBMIT"+json);
		httpost.setEntity(new StringEntity(json, HTTP.UTF_8));
		return execute(httpost);
	}
	/**
	 *判断去哪个服务器
	 * @param whichUrl  需要去哪个服务器，需要传入那个服务器
	 * @return
	 */
	public static String getCommentUrl(int whichUrl){
		String url="";
		switch (whichUrl) {
		case SinoConstans.SERVER_FLAG:
			// DEVELOP_URL equals BLANK_ES as declared, so SERVER_FLAG currently yields SERVER_URL.
			if (SinoConstans.DEVELOP_URL.equals(SinoConstans.BLANK_ES)) {
				url = SinoConstans.SERVER_URL;
			} else {
				url = SinoConstans.DEVELOP_URL;
			}
			break;
		case SinoConstans.SERVER_Encryption_FLAG:
				url = SinoConstans.SERVER_Encryption_URL;	
			break;
		case SinoConstans.SERVER_Coupon_FLAG:
			url = SinoConstans.SERVER_Coupon_URL;	
			break;
		default:
			// Unknown flags, for example 5, fall back to the default server URL.
			url = SinoConstans.SERVER_URL;
			break;
		}
		return url;
	}
	
	//将参数以json格式提交到指定的url
	public static String post(Map<String, Object> params, String url,String empty) throws Exception {
		// The url is used exactly as given, with no base prepended.
		String URLNew = url ;
		HttpPost httpost = new HttpPost(URLNew);
		String json = JSON.toJSONString(params);
		LogUtils.i("请求的url为=="+URLNew);
		LogUtils.i("SUBMIT"+json);
		httpost.setEntity(new StringEntity(json, HTTP.UTF_8));
		return execute(httpost);
	}
}
