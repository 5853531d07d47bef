/*
 * Shows the about screen: it fills the base template's title, loads remote about content through
 * the base class's LoadNetDataTask and shows the installed version name. The about HTML arrives
 * Base64-encoded and is decoded into a WebView, while an image path is joined to the server base
 * URL, shown with FinalBitmap and kept in url. Sharing fetches share text for id "4"; on failure
 * or a non-"1" code a string resource is used instead, and url goes into the share in every case.
 */
package com.lanrato.pridenix.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.newVersion.VersionUitls;
import com.lanrato.pridenix.beans.AboutVo;
import com.lanrato.pridenix.beans.ShareVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;

import net.tsz.afinal.FinalBitmap;

public class AboutActivity extends ShareAbstractActivity {

	private WebView webView;
	private ImageView imageView;
	private Bitmap loadingBitmap;
	private String url;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// titleView exists only because super.onCreate has already inflated the template, so this
		// must follow it.
		titleView.setText(R.string.title_about);
		// Routed by the base class into its body container rather than replacing the whole window.
		setContentView(R.layout.activity_about);
		webView = (WebView) findViewById(R.id.wv);
		// Zero is fully transparent, so the layout background shows behind the HTML.
		webView.setBackgroundColor(0);
		imageView= (ImageView) findViewById(R.id.iv_qr);
		// Used both as the loading placeholder and as the failure image for the QR view.
		loadingBitmap = BitmapFactory.decodeResource(getResources(),  
		  R.drawable.defaultimg_content_img);
		loadDate();
		setVersion();
	}
	
	/**
	 * 设置版本号
	 * */
	private void setVersion(){
		TextView mVersion = (TextView) findViewById(R.id.tv_version);
		String versionName = VersionUitls.getVersionName(this);
		mVersion.setText("v"+versionName);
	}
	
	private void loadDate(){
		LoadNetDataTask<AboutVo> dataTask = new LoadNetDataTask<AboutVo>(){

			@Override
			public AboutVo loadFromCache() throws Exception {
				// Nothing is cached; if the cache path is taken, null reaches setView, which
				// ignores it and leaves the page blank.
				return null;
			}

			@Override
			public void setView(AboutVo result) {
				if(result != null && Code.SUCCESS.equals(result.getCode())){
					// The server text is Base64-decoded and turned into a String with the platform
					// default charset before loading, with no base URL.
					webView.loadDataWithBaseURL(null, new String(Base64.decode(result.getAbout().getBytes(), Base64.DEFAULT)), "text/html","utf-8",null);
					FinalBitmap finalBitmap = FinalBitmap.create(AboutActivity.this);
					// Stored for share(), so url stays null if sharing happens before this load
					// succeeds.
					url = ConnectionUtil.localUrl+result.getImg();
					finalBitmap.display(imageView, url,loadingBitmap,loadingBitmap); 
				}
			}

			@Override
			public AboutVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getAbout();
			}
		};
		dataTask.loadData();
	}
	/**
	 * Takes a View so a layout can bind it as a click handler.
	 */
	public void shareUs(View v){
		share();
	}
	
	@Override
	public void shareSuccess() {
		super.shareSuccess();
		Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
	}
	/**
	 * 分享
	 * */
	private void share(){
		MyAsyncTask<ShareVo> myAsyncTask = new MyAsyncTask<ShareVo>(this,false){

			@Override
			public ShareVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getShare("4");
			}

			@Override
			public void exception() {
				// A failed request falls back to the local share text with no share link.
				setShare(null, getResources().getString(R.string.qr_share_content), 2, url, null);
			}

			@Override
			public void after(ShareVo result) {
				// Only a "1" code uses the server's text and link; anything else, including null,
				// falls back like exception().
				if(result != null && "1".equals(result.getCode())){
					setShare(null, result.getShare_content(), 2, url, result.getShare_url());
				}else{
					setShare(null, getResources().getString(R.string.qr_share_content), 2, url, null);
				}
			}
		};
		myAsyncTask.execute();
	}

}
