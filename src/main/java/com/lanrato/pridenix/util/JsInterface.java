/*
 * Lets page JavaScript report a click with a user id, or a share with its content, through two
 * @JavascriptInterface methods. Each call goes to the single listener set by
 * setWvClientClickListener, and calls made before one is set are dropped.
 */
package com.lanrato.pridenix.util;

import android.webkit.JavascriptInterface;

public class JsInterface {
	private wvClientClickListener wvEnventPro = null;
	public interface wvClientClickListener{
		public void shareEvent(String content);
		public void wvHasClickEnvent(String userId);
	}

	public void setWvClientClickListener(wvClientClickListener listener) {
		this.wvEnventPro = listener;
	}

	@JavascriptInterface
	public void javaFunction( String userId) {
		if (wvEnventPro != null) {
			wvEnventPro.wvHasClickEnvent(userId);
		}

	}
	@JavascriptInterface
	public void shareFunction(String content) {
		LogUtil.e("content......", content);
		if (wvEnventPro != null) {
			wvEnventPro.shareEvent(content);
		}
	}
}
