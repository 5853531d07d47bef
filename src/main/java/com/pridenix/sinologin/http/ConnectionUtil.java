/*
 * Sends requests to two fixed base addresses and returns the response body as a string. postJSON,
 * post and postPhp build Apache HttpPost requests with a JSON or URL-encoded form body and pass
 * them to execute, which runs them on the shared CustomerHttpClient instance through executeLoad
 * and throws NoDataException when the body is missing or blank. The two send overloads instead
 * append their data to a base address and open an HttpURLConnection in httpRequest, which returns
 * an empty string for any status other than 200. The params map the caller passes in is emptied
 * once its contents have been read, so the same map cannot be sent twice.
 */
package com.pridenix.sinologin.http;

import com.alibaba.fastjson.JSON;
import com.dradatro.activitymodule.exception.NoDataException;
import com.lanrato.pridenix.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 请求网络
 */
public class ConnectionUtil {

    /**
     * post appends its index path to this base, and send(Map) appends the JSON text straight after
     * it with no separator.
     */
    public static final String URL = "http://api.service.example/";
    public static final String PHP_URL = "http://www.app.example/app?";

    private static final String REQUEST_URL = "请求：URL:-->:";
    private static final String RESPONSE_STATUS = "响应状态码：";
    private static final String RESPONSE_PARAMS = "---返回的参数为--->>：";
    private static final String CONNECTION_JSON = "json";
    private static final String APP_JSON = "APPLICATION/JSON";
    private static final String UTF8 = "UTF-8";
    private static final String ACCEPT = "Accept-Charset";
    private static final String UTF8_ES = "UTF-8,*";
    /**
     * 接口传入json数据格式post
     *
     * @param params
     * @return
     * @throws Exception
     */
    public static String postJSON(Map<String, Object> params) throws Exception {
        LogUtil.d(REQUEST_URL + URL);
        HttpPost httpost = new HttpPost(URL);
        String json = JSON.toJSONString(params);
        // The map is emptied only after serialization, so the JSON still holds every entry, but
        // the caller's map is empty on return.
        params.clear();
        LogUtil.d("json==>" + json);
        StringEntity se = new StringEntity(json, UTF8);
        httpost.setEntity(se);
        httpost.setHeader(CONNECTION_JSON, APP_JSON);
        httpost.setHeader("Content-Type", APP_JSON);
        LogUtil.e("url==>", URL);
        LogUtil.e("post-->", json);
        return execute(httpost);
    }

    /**
     * 接口方式post
     *
     * @param index  接口
     * @param params 数据
     * @return post-请求URL地址组合
     * @throws Exception
     */
    public static String post(String index, Map<String, Object> params) throws Exception {
        String postUrl = URL + index;
        LogUtil.d(REQUEST_URL + postUrl);
        HttpPost httpost = new HttpPost(postUrl);
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        StringBuffer sb = new StringBuffer();
        sb.append(REQUEST_URL + postUrl + "?");
        if (params != null) {
            for (String key : params.keySet()) {
                // Null values are sent as an empty string and others through toString, so {a=null,
                // b=5} becomes the fields a= and b=5.
                nvps.add(new BasicNameValuePair(key, params.get(key) == null ? "" : params.get(key).toString()));
                LogUtil.e("key:" + key + ", value:" + params.get(key));
                // This log line appends the raw value, so a null value shows as null here even
                // though an empty string is sent.
                sb.append(key).append("=").append(params.get(key)).append("&");
            }
            // Drops the trailing separator, so a=1&b=2& becomes a=1&b=2; with an empty map there
            // is no separator and the logged line ends with the question mark.
            if (sb.lastIndexOf("&") >= 0) {
                sb.deleteCharAt(sb.lastIndexOf("&"));
            }
            LogUtil.e("请求", sb.toString());
            params.clear();
        }
        // With a null map the list stays empty and the request carries an empty form body.
        httpost.setEntity(new UrlEncodedFormEntity(nvps, UTF8));
        return execute(httpost);
    }
    /**
     * 接口方式post
     *
     * @param params
     * @return post-请求URL地址组合
     * @throws Exception
     */
    public static String postPhp(Map<String, Object> params) throws Exception {
        LogUtil.d(REQUEST_URL + PHP_URL);
        HttpPost httpost = new HttpPost(PHP_URL);
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        StringBuffer sb = new StringBuffer();
        sb.append(REQUEST_URL + PHP_URL + "?");
        if (params != null) {
            for (String key : params.keySet()) {
                nvps.add(new BasicNameValuePair(key, params.get(key) == null ? "" : params.get(key).toString()));
                LogUtil.e("key:" + key + ", value:" + params.get(key));
                sb.append(key).append("=").append(params.get(key)).append("&");
            }
            if (sb.lastIndexOf("&") >= 0) {
                sb.deleteCharAt(sb.lastIndexOf("&"));
            }
            LogUtil.e("请求", sb.toString());
            params.clear();
        }
        httpost.setEntity(new UrlEncodedFormEntity(nvps, UTF8));
        return execute(httpost);
    }
    /**
     * json方式get
     *
     * @param params 数据
     * @param type   请求方式
     * @return get-请求URL地址组合
     * @throws Exception
     */
    public static String send(Map<String, Object> params, String type, int whichUrl) throws Exception {
        String fileName = null;
        String json = JSON.toJSONString(params);
        if (whichUrl == 2 || whichUrl == 3) {
            // The JSON is URL-encoded twice, so a brace becomes %7B on the first pass and %257B on
            // the second.
            json = URLEncoder.encode(URLEncoder.encode(json, UTF8), UTF8);
        }
        params.clear();
        json = URL + json;
        LogUtil.e(REQUEST_URL + "---" + type + "------" + json);
        return httpRequest(json, type, fileName);
    }

    /**
     * 接口方式get
     *
     * @param url  数据
     * @param type 请求方式
     * @return get-请求URL地址组合
     * @throws Exception
     */
    public static String send(String url, String type, int whichUrl) throws Exception {
        String fileName = null;
        // PHP_URL already ends with a question mark, so url is appended as the query string, for
        // example a=1 gives the base followed by a=1.
        String purl = PHP_URL+ url;
        LogUtil.e(REQUEST_URL + "---" + type + "------" + purl);
        return httpRequest(purl, type, fileName);
    }


    /**
     * @param u    请求地址
     * @param type 请求方式，get 或其他（按 POST 处理）
     * @return 响应内容，非 200 时为空字符串
     * @throws Exception
     */
    private static String httpRequest(String u, String type, String fileName) throws Exception {
        URL url = new URL(u);
        HttpURLConnection huc = (HttpURLConnection) url.openConnection();
        huc.setRequestProperty("Content-type", "text/html");
        huc.setRequestProperty("Accept-Charset", "utf-8");
        huc.setRequestProperty("contentType", "utf-8");
        // Both the connect and the read step fail after 30 seconds.
        huc.setConnectTimeout(30 * 1000);
        huc.setReadTimeout(30 * 1000);
        huc.setDoInput(true);
        // The comparison ignores case, and any other value, including null, selects POST.
        if ("get".equalsIgnoreCase(type)) {
            huc.setRequestMethod("GET");
        } else {
            huc.setRequestMethod("POST");
        }
        String result = "";
        // getResponseCode sends the request; when the status is anything but 200 the body is never
        // read and the empty string is returned.
        if (huc.getResponseCode() == 200) {
            // InputStreamReader decodes with the platform default charset, not the charset set in
            // the request headers.
            BufferedReader in = new BufferedReader(new InputStreamReader(huc.getInputStream()));
            String line = null;
            while ((line = in.readLine()) != null) {
                // readLine strips line terminators, so a body of a, newline, b comes back as ab.
                result += line;
            }
            in.close();
            LogUtil.e("result-->" + result);
        }
        return result;
    }

    /**
     * 执行
     *
     * @param req HttpUriRequest
     * @return res 返回字符串
     * @throws Exception
     */
    private static String execute(HttpUriRequest req) throws Exception {
        long startTime = System.currentTimeMillis();
        String result = null;
        HttpResponse response = executeLoad(req);
        if (response != null) {
            int statusCode = response.getStatusLine().getStatusCode();
            LogUtil.d(RESPONSE_STATUS + statusCode);
            // Only a 200 body is read; for other statuses the entity is consumed so its resources
            // are released, and result stays null.
            if (statusCode == HttpStatus.SC_OK) {
                result = EntityUtils.toString(response.getEntity(), UTF8);
            } else if (response.getEntity() != null) {
                response.getEntity().consumeContent();
            }
        }
        long endTime = System.currentTimeMillis();
        String info = "请求：Time:" + (endTime - startTime) + "-->:" + req.getURI();
        LogUtil.d(info);
        // A null result, from a failed status or a missing response, and a whitespace-only body
        // both end in NoDataException, so callers never receive an empty string from execute.
        if (result == null || "".equals(result.trim())) {
            throw new NoDataException("request not data :" + req.getURI());
        }
        LogUtil.d(RESPONSE_PARAMS + result);
        return result;
    }

    /**
     * Adds the Accept-Charset header and returns the raw response without checking its status,
     * leaving that to the caller.
     */
    public static HttpResponse executeLoad(HttpUriRequest req) throws Exception {
        CustomerHttpClient.getInstance();
        HttpClient httpclient = CustomerHttpClient.getInstance();
        req.addHeader(ACCEPT, UTF8_ES);
        HttpResponse response = httpclient.execute(req);
        return response;
    }

    private static String getCommentUrl(int whichUrl) {
        return "";
    }
}
