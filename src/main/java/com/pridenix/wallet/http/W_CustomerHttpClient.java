package com.pridenix.wallet.http;

import com.pridenix.sinologin.http.CustomerHttpClient;

/**
 * 钱包的 HttpClient：与登录模块共用 CustomerHttpClient
 */
public class W_CustomerHttpClient extends CustomerHttpClient {
}
