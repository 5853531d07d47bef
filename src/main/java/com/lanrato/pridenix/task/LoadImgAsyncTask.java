/*
 * Downloads one image off the main thread. onPreExecute calls beforeLoadImage, and doInBackground
 * fetches and decodes the first URL argument. onPostExecute then passes the resulting Bitmap, or
 * null on any failure, to afterLoadImage.
 */
package com.lanrato.pridenix.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载一张图片：beforeLoadImage() 在开始前，afterLoadImage() 拿到图片（失败时为 null）
 */
public class LoadImgAsyncTask extends AsyncTask<String, Void, Bitmap> {

	public interface LoadImageAsyncTaskCallBack {
		void beforeLoadImage();

		void afterLoadImage(Bitmap bitmap);
	}

	private final LoadImageAsyncTaskCallBack callBack;

	public LoadImgAsyncTask(LoadImageAsyncTaskCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	protected void onPreExecute() {
		callBack.beforeLoadImage();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		try {
			// Only params[0] is used; any extra URLs are ignored, and a missing argument ends up
			// in the catch and yields null.
			HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
			// Connect and read timeouts are 15 seconds each; running out of time throws and is
			// caught below.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			// Any status other than 200 yields null without reading the body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			try {
				// decodeStream returns null for data it cannot decode, and that null reaches the
				// callback like any other failure.
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		callBack.afterLoadImage(bitmap);
	}
}
