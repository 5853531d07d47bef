/*
 * Shows a web page in a WebView with a progress bar and keeps navigation inside this activity.
 */
package com.pridenix.wallet.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.pridenix.wallet.R;

/**
 * 优惠券“去使用”的商家网页：extra url，标题为 THIRD_PARTY_NAME；页内链接在本页打开，返回键先后退网页
 */
public class W_ActionActivity extends W_SinoBaseActivity {

	private WebView actionweb_web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_activity_action);
		mTemplateTitleText.setText(getIntent().getStringExtra("THIRD_PARTY_NAME"));
		actionweb_web = (WebView) findViewById(R.id.actionweb_web);
		final ProgressBar actionweb_pro = (ProgressBar) findViewById(R.id.actionweb_pro);
		actionweb_web.getSettings().setJavaScriptEnabled(true);
		actionweb_web.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps followed links in this WebView
				// instead of handing them to another app.
				view.loadUrl(url);
				return true;
			}
		});
		actionweb_web.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The bar stays visible until progress reaches 100.
				actionweb_pro.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
				actionweb_pro.setProgress(newProgress);
			}
		});
		actionweb_web.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the WebView history first; only when there is no history does the
		// activity handle the key, normally by closing.
		if (keyCode == KeyEvent.KEYCODE_BACK && actionweb_web.canGoBack()) {
			actionweb_web.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
