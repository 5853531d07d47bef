/*
 * Lazily builds one Apache HttpClient and returns that same instance on every later getInstance
 * call. The client gets a pooled connection manager whose scheme registry holds only "http". Its
 * default request config sets both the connect timeout and the socket timeout to 30 seconds.
 */
package com.pridenix.sinologin.http;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * 全局共用的 HttpClient，30 秒超时。接口都是 http，只注册 http；
 * 系统自带的旧 org.apache.http.conn.ssl 与 httpclient 4.5 的 SSL 工厂不兼容
 */
public class CustomerHttpClient {

	/**
	 * Stays null until the first getInstance call and is never replaced after that.
	 */
	private static HttpClient customerHttpClient;

	/**
	 * The method is synchronized so that two threads passing the null check at the same time
	 * cannot each build a client with its own pool.
	 */
	public static synchronized HttpClient getInstance() {
		if (customerHttpClient == null) {
			RequestConfig config = RequestConfig.custom().setConnectTimeout(30 * 1000).setSocketTimeout(30 * 1000).build();
			PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(RegistryBuilder
					.<ConnectionSocketFactory> create().register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
			customerHttpClient = HttpClients.custom().setConnectionManager(manager).setDefaultRequestConfig(config).build();
		}
		return customerHttpClient;
	}
}
