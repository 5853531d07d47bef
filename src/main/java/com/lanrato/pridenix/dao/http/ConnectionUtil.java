/*
 * Sends HTTP requests to fixed API base URLs and returns the response body as a string. The GET,
 * JSON POST and form POST helpers each build a request and pass it to execute, which runs it
 * through executeLoad. execute keeps the body only for status 200 and throws NoDataException when
 * no body, or a blank body, comes back. The cache-aware execute also writes the body to
 * FileLocalCache under a name derived from the interface name and params. Overloads without a
 * cache flag use isCacheDefault, which is false. postStore posts form fields to the store URL and
 * goes through the execute variant that never caches.
 */
package com.lanrato.pridenix.dao.http;

import com.alibaba.fastjson.JSON;
import com.lanrato.pridenix.dao.file.FileLocalCache;
import com.dradatro.activitymodule.exception.NoDataException;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 
* @ClassName: ConnectionUtil 
* @Description: 网络连接，与服务器交互的工具类
*
 */
public class ConnectionUtil
{
    private static final String UTF8 = "UTF-8";
    /**
     * Value for the Accept-Charset header that executeLoad adds to every request.
     */
    private static final String UTF8_ES = "UTF-8,*";
    /**
     * Used as a header name in postJSON, paired with the APP_JSON value.
     */
    private static final String CONNECTION_JSON = "json";
    private static final String APP_JSON = "APPLICATION/JSON";
    private static final String URL_STORE = "http://shop.example/app_v1.2.0/";

    /**
     * @Fields URL : 接口地址头
     */
    private static final String URL = "http://api.example/app/";
    /**
     * @Fields ACCEPT : 请求类型
     */
    private static final String ACCEPT = "Accept-Charset";

    private static final String REQUEST_URL = "请求：URL:-->:";
    private static final String RESPONSE_STATUS = "响应状态码：";
    private static final String RESPONSE_PARAMS = "---返回的参数为--->>：";

    /**
     * 
     * @Fields localUrl : 帮助本地页面与网络H5区分
     */
    public static String localUrl = "http://api.example/";

    /**
     * 
     * @Fields WEB_URL : 分享游戏页面链接
     */
    public static final String WEB_URL = "http://api.example/index.php/activity?app=android1_5";

    /**
     * 
     * @Fields PARAMETER_GAME : "游戏地址参数"
     */
    public static String PARAMETER_GAME = TextUtil.base64String("http://api.example/app/?por=415".getBytes());

    /**
     * 
     * @Fields PEIDUI_PRAISE : 匹对获取赞接口参数
     */
    public static String PEIDUI_PRAISE = TextUtil.base64String("http://api.example/app/?por=416".getBytes());
    /**
     * Shared default for the overloads without a cache flag; being false, nothing is written to
     * the local cache unless a caller passes true.
     */
    private static boolean isCacheDefault = false;

    public static String get(String params) throws Exception
    {
        return get(params, isCacheDefault);
    }

    public static String get(String params, boolean cache) throws Exception
    {
        // params is appended as-is after URL with no encoding added here, so callers must pass an
        // already formed path or query string.
        String url = URL + params;
        LogUtil.d(REQUEST_URL + URL + params);
        HttpGet httpGet = new HttpGet(url);
        LogUtil.e("url==>", url);
        // The cache file name comes from the params string alone, with a null map.
        return execute(httpGet, cache, FileLocalCache.getFileName(params, null));
    }

    public static String postJSON(String interfaceName, Map<String, Object> params) throws Exception
    {
        return postJSON(interfaceName, params, isCacheDefault);
    }

    public static String postJSON(String interfaceName, Map<String, Object> params, boolean cache) throws Exception
    {
    	String url = URL + interfaceName;
    	HttpPost httpost = new HttpPost(url);
    	// The whole map is serialized with fastjson and sent as the raw request body.
    	String json = JSON.toJSONString(params);
    	LogUtil.d("json==>" + json);
    	StringEntity se = new StringEntity(json, UTF8);
    	httpost.setEntity(se);
    	httpost.setHeader(CONNECTION_JSON, APP_JSON);
    	httpost.setHeader("Content-Type", APP_JSON);
    	LogUtil.e("url==>", url);
    	LogUtil.e("post-->", json);
    	// The cache name combines the interface name with the params map, so different parameters
    	// map to different cache files.
    	return execute(httpost, cache, FileLocalCache.getFileName(interfaceName, params));
    }

    public static String post(Map<String, Object> params) throws Exception
    {
        return post(params, isCacheDefault);
    }

    public static String post(Map<String, Object> params, boolean cache) throws Exception
    {
        LogUtil.d(REQUEST_URL + URL);
        // Posts to the base URL itself, so the endpoint is selected only by the form fields.
        HttpPost httpost = new HttpPost(URL);
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        StringBuffer sb = new StringBuffer();
        sb.append(REQUEST_URL + URL + "?");
        if (params != null)
        {
            for (String key : params.keySet())
            {
                // Null map values are sent as empty strings rather than dropped.
                nvps.add(new BasicNameValuePair(key, params.get(key) == null ? "" : params.get(key).toString()));
                LogUtil.e("key:" + key + ", value:" + params.get(key));
                sb.append(key).append("=").append(params.get(key)).append("&");
            }
            if (!params.isEmpty())
            {
                // Strips the trailing '&' from the log line, so {a=1, b=2} logs as "?a=1&b=2". The
                // isEmpty guard is needed because an empty map appends no '&', and lastIndexOf
                // would return -1.
                sb.deleteCharAt(sb.lastIndexOf("&"));
            }
            LogUtil.e("请求", sb.toString());
        }
        httpost.setEntity(new UrlEncodedFormEntity(nvps, UTF8));
        // The cache name is built from an empty interface name plus the params.
        return execute(httpost, cache, FileLocalCache.getFileName("", params));
    }

    /**
     * 
     * 通过 get、post 请求获取后台传递的 json 字符串
     * 
     * @param req
     * @return 后台返回的字符串
     */
    private static String execute(HttpUriRequest req, boolean cache, String fileName) throws Exception
    {
        long startTime = System.currentTimeMillis();
        String result = null;
        HttpResponse response = executeLoad(req);
        if (response != null)
        {
            int statusCode = response.getStatusLine().getStatusCode();
            LogUtil.d(RESPONSE_STATUS + statusCode);
            // Any status other than 200, such as 404 or 500, leaves result null and ends in the
            // NoDataException below.
            switch (statusCode)
            {
                case HttpStatus.SC_OK:
                    result = EntityUtils.toString(response.getEntity(), UTF8);
                    LogUtil.e("result-->", result);
                    break;
                default:
                    break;
            }
        }
        long endTime = System.currentTimeMillis();
        String info = "请求：Time:" + (endTime - startTime) + "-->:" + String.valueOf(req.getURI());
        LogUtil.d(info);

        // A body holding only whitespace is rejected the same way as a missing one.
        if (result == null || "".equals(result.trim()))
        {
            throw new NoDataException("request not data :" + String.valueOf(req.getURI()));
        }

        LogUtil.e(RESPONSE_PARAMS + result);
        // The cache is written only after the body has passed the emptiness check, so failed
        // requests never overwrite an existing cache file.
        if (cache)
        {
            FileLocalCache.saveFile(fileName, result);
        }
        return result;
    }

    /**
     * Same flow as the cached execute, but it never writes a cache file.
     */
    private static String execute(HttpUriRequest req) throws Exception
    {
        long startTime = System.currentTimeMillis();
        String result = null;
        HttpResponse response = executeLoad(req);
        if (response != null)
        {
            int statusCode = response.getStatusLine().getStatusCode();
            LogUtil.d(RESPONSE_STATUS + statusCode);
            switch (statusCode)
            {
                case HttpStatus.SC_OK:
                    result = EntityUtils.toString(response.getEntity(), UTF8);
                    break;
                default:
                    break;
            }
        }
        long endTime = System.currentTimeMillis();
        String info = "请求：Time:" + (endTime - startTime) + "-->:" + String.valueOf(req.getURI());
        LogUtil.d(info);

        if (result == null || "".equals(result.trim()))
        {
            throw new NoDataException("request not data :" + String.valueOf(req.getURI()));
        }
        LogUtil.d(RESPONSE_PARAMS + result);
        return result;
    }

    public static HttpResponse executeLoad(HttpUriRequest req) throws Exception
    {
        // A new DefaultHttpClient is created for each request, so no client or connection state is
        // shared between calls.
        HttpClient httpclient = new DefaultHttpClient();
        req.addHeader(ACCEPT, UTF8_ES);
        HttpResponse response = httpclient.execute(req);
        return response;
    }

    public static String postStore(Map<String, Object> params) throws Exception
    {
        HttpPost httpost = new HttpPost(URL_STORE);
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        if (params != null)
        {
            for (String key : params.keySet())
            {
                // Unlike post, a null value is passed through as a null field value instead of an
                // empty string.
                nvps.add(new BasicNameValuePair(key,
                        params.get(key) == null ? null : params.get(key).toString()));
            }
            // The pair list is turned into JSON only for the log line; the request itself is
            // form-encoded.
            String json = JSON.toJSONString(nvps);
            LogUtil.i("请求信息：" + json);
            // Clears the caller's map after its entries are copied, so the caller sees the map
            // emptied once this returns.
            params.clear();
        }
        httpost.setEntity(new UrlEncodedFormEntity(nvps, UTF8));
        // Goes through the execute variant without caching, so store responses are never saved
        // locally.
        return execute(httpost);
    }
}
