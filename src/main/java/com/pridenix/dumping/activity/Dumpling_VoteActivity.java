/*
 * Shows a web page, whose address comes from the launching intent's "url" extra, in a WebView that
 * keeps link navigation in-app, drives a progress bar from load progress and maps the back key to
 * page history. onCreate hides the template's right-hand title controls, sets the title, inflates
 * the layout, then binds views before it configures and loads the WebView. The WebView and bar
 * fields are shared by the nested clients and the key and destroy handlers.
 */
package com.pridenix.dumping.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.pridenix.dumping.R;
import com.pridenix.dumping.base.Dumpling_SinoBaseActivity;

/**
 * 类描述：投票
 */
public class Dumpling_VoteActivity extends Dumpling_SinoBaseActivity {

	private WebView mWebView;
	private ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View rightShare = getView(R.id.title_right_btn_share);
		hideView(mTemplateRightText, mTemplateRightImg,rightShare);
		mTemplateTitleText.setText("明星投票");
		// initView looks up the WebView and progress bar in this layout, so it has to run after
		// setContentView.
		setContentView(R.layout.dumpling_activity_actionweb);
		final Bundle bundle = getIntent().getExtras();
		final String url = (String) bundle.get("url");
		initView();
		initView();
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setBuiltInZoomControls(true);
		mWebView.setScrollBarStyle(0);
		mWebView.loadUrl(url);
		mWebView.setWebViewClient(new webViewClient());
		mWebView.setWebChromeClient(new WebChromeClient());
	}

	private void initView() {
		mWebView = (WebView) getView(R.id.actionweb_web);
		progressBar = (ProgressBar) getView(R.id.actionweb_pro);
	}

	private class webViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading every link in this same view also builds the page history that onKeyDown
			// walks back through.
			view.loadUrl(url); // 使用当前WebView处理跳转
			return true;// true表示此事件在此处被处理，不需要再广播
		}
	}

	public class WebChromeClient extends android.webkit.WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar is hidden; any lower value shows it again if it was hidden and sets
			// its level, so the next page load brings it back.
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				if (progressBar.getVisibility() == View.GONE) {
					progressBar.setVisibility(View.VISIBLE);
				}
				progressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	@Override
	public void onAntiViolence(View v) {

	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back steps through page history first; back with no history finishes the activity, and
		// any other key goes to default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		// Reached only for the back key with no page history, after finish has been called.
		return false;
	}
	@Override
	protected void onDestroy() {
		mWebView.destroy();
		super.onDestroy();
	}
}
