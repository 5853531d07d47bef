/*
 * Runs each request on a new thread through HttpURLConnection. Unlike xUtils' HttpUtils, send
 * returns no handler to cancel with, takes only String callbacks and never reports onLoading
 * progress.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for xUtils 2 HttpUtils (com.lidroid.xutils): sends one request on a background thread
 * with java.net and hands the answer to the callback on the main thread, as the library does.
 */
public class HttpUtils {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public void send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<String> callBack) {
		final String requestUrl = params == null ? url : params.withQueryString(url);
		final String body = params == null ? "" : params.getBodyString();
		final String httpMethod = method.name();
		callBack.setRequestUrl(requestUrl);
		callBack.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					connection.setRequestMethod(httpMethod);
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
					try (OutputStream out = connection.getOutputStream()) {
						out.write(body.getBytes(StandardCharsets.UTF_8));
					}
					int code = connection.getResponseCode();
					if (code >= 300) {
						throw new HttpException(code, connection.getResponseMessage());
					}
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					try (InputStream in = connection.getInputStream()) {
						in.transferTo(bytes);
					}
					final ResponseInfo<String> info = new ResponseInfo<String>(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							callBack.onSuccess(info);
						}
					});
				} catch (final Exception e) {
					final HttpException error = e instanceof HttpException ? (HttpException) e : new HttpException(0, e.toString());
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							callBack.onFailure(error, error.getMessage());
						}
					});
				}
			}
		}).start();
	}
}
