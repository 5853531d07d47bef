/*
 * Hosts a web page of activities in a WebView and routes the page's link taps and script callbacks
 * back into native screens. initView clears session cookies, cache and history, shows a progress
 * dialog and starts the load. It then applies the settings and attaches the script bridge and the
 * navigation client. The client opens any link other than the start page in ActionActivity, shows
 * the reload view on error, and hands the webviewClick listener to the shared JsInterface each
 * time a page finishes. Share requests from script reach the Handler, which throttles them before
 * calling the hosting HomeActivity.
 */
package com.lanrato.pridenix.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ActionActivity;
import com.lanrato.pridenix.activity.HomeActivity;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.util.JsInterface;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.TextUtil;

public class MovementFragment extends BaseFragment implements View.OnClickListener {

	private WebView wv;
	/**
	 * This is the bridge object exposed to page script; the fragment gives it a click listener
	 * only in onPageFinished, so callbacks that arrive earlier get no listener from this code.
	 */
	private JsInterface JSInterface2 = new JsInterface();
	private webviewClick webviewClick; // webviewClient监听器
	private ProgressDialog myPublicDialog;
	private Activity mActivity;
	public static final String USER_ID = "user_id";
	private LinearLayout mReload;

	ValueCallback<Uri> mUploadMessage;
	String compressPath = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView, both inner classes and the handler use this cached host, and the handler casts
		// it to HomeActivity, so the fragment expects to be hosted by that activity.
		mActivity = getActivity();
	}

	@Override
	public View createViewAdded(LayoutInflater inflater, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.h_find_detailss, null);
		initView(view);
		return view;
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void initView(View view){
		wv = (WebView) view.findViewById(R.id.i_find_details);
		mReload = (LinearLayout) view.findViewById(R.id.web_reLoadView);
		mReload.setOnClickListener(this);
		// Dropping session cookies and clearing cache and history before each fresh load means the
		// page starts without any earlier session state.
		CookieSyncManager.createInstance(mActivity);  
	    CookieSyncManager.getInstance().startSync();  
	    CookieManager.getInstance().removeSessionCookie();  
	    wv.clearCache(true);
	    wv.clearHistory();
		myPublicDialog = new ProgressDialog(mActivity);
		// The dialog is closed in onPageFinished, or right after a tapped link hands off to
		// ActionActivity.
		myPublicDialog.show();
		wv.loadDataWithBaseURL("example-app://example.co.uk/","http://portal.example/index.php/activity?app=android1_5"+Constants.userId, null,"UTF-8",null);
		wv.loadUrl("http://portal.example/index.php/activity?app=android1_5");
		LogUtil.i("url","http://portal.example/index.php/activity?app=android1_5");
		wv.getSettings().setDefaultTextEncodingName("utf-8");
		wv.setSelected(true);
		wv.setScrollBarStyle(0);
		
		WebSettings webSetting = wv.getSettings();
	    webSetting.setJavaScriptEnabled(true);
	    webSetting.setDomStorageEnabled(true);
	    webSetting.setAllowFileAccess(true);
	    webSetting.setJavaScriptCanOpenWindowsAutomatically(false);
	    webSetting.setNeedInitialFocus(false);
	    webSetting.setSupportZoom(true);
	    webSetting.setBuiltInZoomControls(true);
	    
	    webSetting.setUseWideViewPort(true);
	    
	    webSetting.setLoadWithOverviewMode(true);
	    webSetting.setDefaultFontSize(14);
		
		// Page script must use the name JSInterface2 to reach the bridge, so renaming it would cut
		// off the page's callbacks.
		wv.addJavascriptInterface(JSInterface2, "JSInterface2");
		// This client handles navigation, errors and page completion; webviewClick is created
		// next, but the bridge only receives it from onPageFinished.
		wv.setWebViewClient(new webviewClient(mActivity));
		webviewClick = new webviewClick();

	}

	@Override
	public void onClick(View view) {
		// Only the reload view is handled. It shows the WebView again, hides itself and repeats
		// the same cleared load that initView does.
		switch (view.getId()) {
		case R.id.web_reLoadView:
			wv.setVisibility(View.VISIBLE);
			mReload.setVisibility(View.GONE);
			wv.clearCache(true);
			wv.clearHistory();
			wv.loadDataWithBaseURL("example-app://example.co.uk/","http://portal.example/index.php/activity?app=android1_5"+Constants.userId, null,"UTF-8",null);
			wv.loadUrl("http://portal.example/index.php/activity?app=android1_5");
		break;

		default:
			break;
		}
	}

	class webviewClient extends WebViewClient {

		private Context mContext;
		public webviewClient(Context context) {
			mContext = context;
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// This always returns true, so the WebView never follows a link itself. The start page
			// URL is ignored, and any other URL opens ActionActivity only when intentLoginActivity
			// allows it.
			if(intentLoginActivity()&&!url.equals("http://portal.example/index.php/activity?app=android1_5")){
				LogUtil.e("urllList",url);
				Intent intent = new Intent();
				intent.setClass(mActivity,ActionActivity.class);
				// Both branches put the same url extra; only http links also show the dialog,
				// which is dismissed right after startActivity.
				if(url.startsWith("http")){
					try {
						myPublicDialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
					intent.putExtra("url", url);
				}else{
					intent.putExtra("url", url);
				}
				startActivity(intent);
				if (myPublicDialog != null){
					myPublicDialog.dismiss();
				}
			}
			
			return true;
			
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			showShortToastMessage("加载失败...");
			// The WebView is hidden and the reload view shown; tapping the reload view runs the
			// reload path in onClick.
			view.setVisibility(View.INVISIBLE);
			mReload.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Setting the listener on every finished page keeps the bridge pointed at this
			// fragment's listener.
			JSInterface2.setWvClientClickListener(webviewClick); // 这里就是onPageFinished()里面的关键代码
			LogUtil.i("onPagefinished执行了");
			if (myPublicDialog != null) {
				myPublicDialog.dismiss();
			}
		}

	}

	class webviewClick implements JsInterface.wvClientClickListener {

		@Override
		public void wvHasClickEnvent(String arg) {
			// A non-empty arg is stored as the global user id, except that a value containing a
			// plus sign is stored as empty; for example, "abc+1" becomes "". Session cookies,
			// cache and history are then cleared, as in initView.
			if (!TextUtil.IsEmpty(arg)) {
				String a = arg;
				if(a.contains("+")){
					a = "";
				}
				Constants.userId = a;
				CookieSyncManager.createInstance(mActivity);  
			    CookieSyncManager.getInstance().startSync();  
			    CookieManager.getInstance().removeSessionCookie();  
			    wv.clearCache(true);
			    wv.clearHistory();
			}
		}

		@Override
		public void shareEvent(String arg) {
			LogUtil.i("分享方法被执行了");
			// The share text is posted through the handler, so HomeActivity is called from the
			// handler's looper rather than from the caller's thread.
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putString("share", arg);
			msg.setData(bundle);
			handler.sendMessage(msg);
		}
	}

	private Handler handler = new android.os.Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {

			String shareContent = msg.getData().getString("share");

			// A share runs only if more than 1000 ms have passed since the previous message.
			// firstTime is updated on every message, including skipped ones, so messages at t,
			// t+500 and t+1600 ms share only at t and t+1600.
			if (System.currentTimeMillis() - firstTime > 1000) {
				LogUtil.i("实际执行了");
				((HomeActivity) mActivity).setShare2(shareContent, false,false, null);
			}
			firstTime = System.currentTimeMillis();
		};
	};
	/**
	 * Holds the time of the last share message; it starts at 0, so the first message always passes
	 * the throttle.
	 */
	private long firstTime;
}
