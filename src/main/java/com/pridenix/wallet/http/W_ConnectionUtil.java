/*
 * Request helpers that use the same flag-to-server mapping as ConnectionUtil. post and
 * postEncrption put the params JSON into the URL itself: slashes become "###", postEncrption also
 * encrypts with a caller-supplied key, and the result is URL-encoded and appended after the
 * endpoint name. postGetKey sends the name alone. All three go through httpRequest, which returns
 * the body with "###" turned back into "/" on status 200, and null otherwise. postNew instead
 * sends JSON in the request body through the shared HttpClient via execute and executeLoad, and
 * throws when no body comes back.
 */
package com.pridenix.wallet.http;

import com.alibaba.fastjson.JSON;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.util.LogUtils;
import com.pridenix.wallet.util.TextUtil;
import com.pridenix.wallet.util.security.Encryption;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
public class W_ConnectionUtil {

	private static Date serverDate;//后台的时间
	public static Date getServerDate() {
		return serverDate;
	}
	
	//选择请求的服务器地址
	public static String getCommentUrl(int whichUrl){
		String url="";
		switch (whichUrl) {
		case SinoConstans.SERVER_FLAG:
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
			url = SinoConstans.SERVER_URL;
			break;
		}
		return url;
	}

	public static String post(Map<String, Object> params, String name,int urlFlag) throws Exception {
		// Slashes in the JSON are swapped for "###" before encoding; httpRequest reverses the swap
		// on the response. For example, {"a":"x/y"} is sent as {"a":"x###y"}.
		String paramsJson = JSON.toJSONString(params).replace("/", "###");
		// The encoded JSON is appended directly after name with no separator, so name must end
		// where the value is meant to start.
		String URLNew = getCommentUrl(urlFlag) + name + URLEncoder.encode(paramsJson,"UTF-8"); // 加上服务器地址，后面在拼接上接口
		LogUtils.i("发送的请求==="+getCommentUrl(urlFlag) + name +paramsJson);
		return httpRequest(new URL(URLNew));
	}
	
	public static String postGetKey(String name,int urlFlag) throws Exception {
		// 加上服务器地址，后面在拼接上接口
		String URLNew = getCommentUrl(urlFlag) + name;
		LogUtils.i("发送的请求==="+getCommentUrl(urlFlag) + name);
		return httpRequest(new URL(URLNew));
	}
	
	public static String postEncrption(Map<String, Object> params,String name,int urlFlag,String id,String key) throws Exception{
		// 加上服务器地址，后面在拼接上接口
		String paramsJson = JSON.toJSONString(params).replace("/", "###");
		LogUtils.i("加密前==="+paramsJson);
		// The Encryption class is given the caller's key through a static call, then encrypts the
		// slash-escaped JSON.
		Encryption.setSkey(key);
		String encryptedJson = Encryption.setEncryption(paramsJson);
		LogUtils.i("加密后===="+encryptedJson);
		// The ciphertext is URL-encoded twice, so "+" becomes "%2B" and then "%252B". The id is
		// appended after "&&tradeId=" without encoding.
		String URLNew = getCommentUrl(urlFlag) +name+URLEncoder.encode(URLEncoder.encode(encryptedJson, "UTF-8"),"UTF-8")+"&&tradeId="+id;
		LogUtils.i("发送的请求==="+URLNew);
		return httpRequest(new URL(URLNew));
	}
	
	/**
	 * Returns null both on a non-200 status and on an IOException, which is only printed. Callers
	 * of post, postGetKey and postEncrption must therefore handle null, unlike postNew, which
	 * throws.
	 */
	private static String httpRequest(URL url) {
		try {
			HttpURLConnection huc = (HttpURLConnection) url.openConnection();
			huc.setRequestProperty("Accept", "application/json");
			huc.setRequestProperty("Content-Type", "application/json");
			// Both timeouts are 1000 * 30 ms, that is 30 seconds.
			huc.setConnectTimeout(1000 * 30);
			huc.setReadTimeout(1000 * 30);
			huc.setDoInput(true);
			huc.setDoOutput(true);
			huc.setRequestMethod("POST");
			// No request body is written; getResponseCode sends the request. The second call below
			// reuses the status already read.
			LogUtils.d("返回的响应码：" + huc.getResponseCode());
			String result = "";
			if (huc.getResponseCode() == 200) {
				// With no charset given, InputStreamReader decodes with the platform default
				// charset.
				BufferedReader in = new BufferedReader(new InputStreamReader(huc.getInputStream()));
				String line;
				while ((line = in.readLine()) != null) {
					// readLine strips line terminators, so multi-line bodies are joined with no
					// separators.
					result += line;
				}
				in.close();
				LogUtils.d(result);
				return result.replace("###", "/");
			} else {
				// After the stream is flushed and closed, this branch falls through to return
				// null.
				huc.getOutputStream().flush();
				huc.getOutputStream().close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	

	public static String  postNew(Map<String, Object> params, String name,int urlFlag) throws Exception {
		//加上服务器地址，后面在拼接上接口
		String URLNew = getCommentUrl(urlFlag)+name;
		// Builds the same base-plus-name URL and UTF-8 JSON entity as ConnectionUtil.postNew.
		HttpPost httpost = new HttpPost(URLNew);
		String json = JSON.toJSONString(params);
		LogUtils.i("请求的url为=="+URLNew);
		LogUtils.i("SUBMIT"+json);
		httpost.setEntity(new StringEntity(json, HTTP.UTF_8));
		return execute(httpost);
	}

	private static String execute(HttpUriRequest req) throws Exception {
		final long startTime = System.currentTimeMillis();
		String result = null;
		HttpResponse response = executeLoad(req);
		if (response != null) {
			int statusCode = response.getStatusLine().getStatusCode();
			LogUtils.d("返回码" + statusCode);
			switch (statusCode) {
			case 200:
				result = EntityUtils.toString(response.getEntity(), "UTF-8");
				break;
			default:
				// Non-200 entities are consumed here, which fully reads and closes their content
				// stream; ConnectionUtil.execute does not do this.
				EntityUtils.consume(response.getEntity());
				break;
			}
		}
		long endTime = System.currentTimeMillis();
		final String info = "请求：" + "Time:" + (endTime - startTime) + "-->:" + req.getURI();
		LogUtils.d(info);
		// Results that stringIsNull rejects throw an Exception with the URI, so postNew never
		// returns that case.
		if (TextUtil.stringIsNull(result)) {
			throw new Exception("request not data :" + req.getURI());
		}
		LogUtils.d("返回的result=" + result);
		return result;
	}

	public static HttpResponse executeLoad(HttpUriRequest req) throws ClientProtocolException, IOException {
		HttpClient httpclient = W_CustomerHttpClient.getInstance();
		// Adds the header to the caller's request, then sends it on the shared client instance.
		req.addHeader("Accept-Charset", "UTF-8,*");
		HttpResponse response = httpclient.execute(req);
		return response;
	}
}
