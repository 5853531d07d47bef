/*
 * Shows a rules text. onCreate sets the title and configures a WebView, then loadDate fetches rule
 * content "2" with MyAsyncTask. On a success code, the content is Base64-decoded and the resulting
 * HTML is rendered in the WebView. Otherwise the server's message is shown as a short toast.
 */
package com.lanrato.pridenix.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.RuleVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.LogUtil;

public class ScoreDescriptionActivity extends AbstractActivity {
	private WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(R.string.title_description);
		setContentView(R.layout.activity_description);
		initView();
		loadDate();
	}
	private void initView() {
		templateButtonRight.setVisibility(View.INVISIBLE);
		webView = (WebView) findViewById(R.id.score_txt_rule);
		// JavaScript is enabled for the decoded HTML rendered below.
		webView.getSettings().setJavaScriptEnabled(true);
		// Colour 0 is fully transparent ARGB, so the layout's background shows through the page.
		webView.setBackgroundColor(0);
		webView.getSettings().setSupportZoom(false); 
		webView.getSettings().setBuiltInZoomControls(false); 
		// SINGLE_COLUMN reflows the content to the screen width, and with zoom turned off the user
		// cannot scale it.
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN );
	}
	private void loadDate() {
		MyAsyncTask<RuleVo> asyncTask = new MyAsyncTask<RuleVo>(this, false) {
			@Override
			public RuleVo execInBackground(Void... params) throws Exception {
				// "2" selects which rule text the server returns.
				return RemoteImpl.getInstance().getRuleContent("2");
			}
			@Override
			public void after(RuleVo result) {
				if (result.getCode().equals(Code.SUCCESS)) {
					try {
						byte[] result1 = Base64.decode(result.getResult().getContent(), Base64.DEFAULT);
						// new String without a charset uses the platform default, which is UTF-8
						// on Android.
						String res=new String(result1);
						LogUtil.e("res", res);
						// Loaded with an about:blank base URL, with the decoded string declared as
						// UTF-8 HTML.
						webView.loadDataWithBaseURL("about:blank", res, "text/html", "utf-8",null);
					} catch (Exception e) {
						// A decode failure, such as malformed Base64 making Base64.decode throw,
						// is caught and printed, and the WebView keeps no content.
						e.printStackTrace();
					}
				} else {
					showShortToastMessage(result.getMessage());
				}
			}
			@Override
			public void exception() {
			}
		};
		asyncTask.execute();
	}
	
}
