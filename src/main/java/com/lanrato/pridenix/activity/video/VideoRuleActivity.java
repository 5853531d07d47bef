/*
 * Fetches the rule text for video type "1" from the remote service, Base64-decodes it and shows it
 * as HTML in a WebView. The load runs once, from onCreate after init has configured the WebView.
 */
package com.lanrato.pridenix.activity.video;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.beans.RuleVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;

public class VideoRuleActivity extends AbstractActivity {

	AbstractActivity.LoadNetDataTask<RuleVo> mTask;
	
	WebView ruleContent;
	/**
	 * Sent to getRuleContent to pick which rules are returned.
	 */
	private String videoType="1";
	
	protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.video_rule);
        
        init();
        loadData();
	}
	
	public void init()
	{
		templateButtonRight.setVisibility(View.INVISIBLE);
		titleView.setText(R.string.video_rule);
		
		ruleContent = (WebView) findViewById(R.id.txt_rule);
		// JavaScript on, zoom off, and single-column layout for the rule HTML.
		ruleContent.getSettings().setJavaScriptEnabled(true);
        ruleContent.getSettings().setSupportZoom(false);
        ruleContent.getSettings().setBuiltInZoomControls(false);
        ruleContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		
	}
	
	private void loadData()
	{

		
		mTask = new LoadNetDataTask<RuleVo>()
		{
			@Override
			public void setView(RuleVo result)
			{
				if (result.getCode().equals(Code.SUCCESS))
				{
					try
					{
						// The content arrives Base64-encoded; a decode error is caught and
						// printed, leaving the WebView without content.
						byte[] decoded = Base64.decode(result.getResult().getContent(), Base64.DEFAULT);
						// new String uses the platform default charset, which is UTF-8 on Android.
						String res = new String(decoded);
						// No base or history URL; the decoded text is loaded as UTF-8 HTML.
						ruleContent.loadDataWithBaseURL(null, res, "text/html", "utf-8", null);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				} else
				{
					// A non-success code shows only the server message; the WebView stays empty.
					showShortToastMessage(result.getMessage());
				}
			}

			@Override
			public RuleVo execInBackground(Void... params) throws Exception
			{
				return RemoteImpl.getInstance().getRuleContent(videoType);
			}

			@Override
			public RuleVo loadFromCache() throws Exception
			{
				return null;
			}

		};

		mTask.loadData();
	
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
}
