/*
 * Shows an activity detail page in a WebView and handles sharing, uploads from that page and
 * downloading app packages. onCreate reads the caller's extras. initView clears session data,
 * loads the page and installs a chrome client, a navigation client and a JavaScript bridge. After
 * each page finishes, the bridge gets a webviewClick listener; its share calls reach a throttling
 * Handler, and its id calls close the screen. Upload requests keep their callback in
 * mUploadMessage until onActivityResult answers it. .apk links are queued with DownloadManager,
 * their id is stored in preferences, and a completion receiver polls the status and starts the
 * install.
 */
package com.lanrato.pridenix.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.newVersion.VersionUitls;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.FileUtils;
import com.lanrato.pridenix.util.JsInterface;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.TextUtil;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinologin.util.SharedPreferenceUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 活动详情
 */
public class ActionActivity extends ShareAbstractActivity {

	private WebView wv;
	private JsInterface JSInterface2 = new JsInterface();
	private webviewClick webviewClick;
	private ProgressDialog myPublicDialog;
	/**
	 * Last http link followed inside the page; links with other schemes reload this URL instead.
	 */
	private String lastUrl;
	private String url;// 本应用发送过来的web地址
	private String from;// 判断是否由其它页面进来的，如果是其它页面进来的就不用default地址
	private String shareContent;//分享内容
	private String shareUrl;//分享地址

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This has to come before setContentView, which super.onCreate and the layout call below
		// rely on.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
		super.onCreate(savedInstanceState);
		setContentView(R.layout.h_find_detailss);
		titleView.setText("活动详情");
		from = getIntent().getStringExtra("from");
		url = getIntent().getStringExtra("url");
		shareContent = getIntent().getStringExtra("Share_content");
		shareUrl = getIntent().getStringExtra("Share_url");
		// These are set before initView because a link clicked in the page can reach downLoad,
		// which uses both.
		downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		initView();

		// The title-bar back button clears session cookies, cache and history before closing.
		// These are the same steps as the hardware back key when the page has no history.
		templateButtonLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CookieSyncManager.createInstance(ActionActivity.this);
				CookieSyncManager.getInstance().startSync();
				CookieManager.getInstance().removeSessionCookie();
				wv.clearCache(true);
				wv.clearHistory();
				finish();
			}
		});

		titleRightText.setText("分享");
		titleRightText.setTextSize(16);
		titleRightText.setTextColor(getResources().getColor(R.color.black));
		titleRightText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The caller's share text and link are used only when both are non-empty;
				// otherwise a generic message and the app's home link are shared.
				if(!TextUtil.IsEmpty(shareContent) && !TextUtil.IsEmpty(shareUrl)){
					setShare(null, shareContent, 0, null, shareUrl);
				}else{
					setShare(null, "嗨翻绵阳活动火热进行中，小伙伴们快来感受下~", 0, null,
							"http://app.example/");
				}
			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
		wv.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		wv.onResume();
	}

	/**
	 * Clears cookies and cache and shows a progress dialog, which onPageFinished or the close link
	 * dismisses. It then loads the page and configures the WebView and its clients.
	 */
	private void initView() {
		wv = (WebView) findViewById(R.id.i_find_details);
		// 清除webview缓存
		CookieSyncManager.createInstance(this);
		CookieSyncManager.getInstance().startSync();
		CookieManager.getInstance().removeSessionCookie();
		wv.clearCache(true);
		wv.clearHistory();
		myPublicDialog = new ProgressDialog(this);
		myPublicDialog.show();
		wv.loadDataWithBaseURL("example-app://example.co.uk/", "http://app.example/index.php/activity?app=android1_5", null, "UTF-8", null);
		if(TextUtil.IsEmpty(from)){
			url = url+"?app=android1_5"+"&userid="+Constants.userId;
		}
		wv.loadUrl(url);
		wv.getSettings().setDefaultTextEncodingName("utf-8");
		wv.setSelected(true);
		wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

		WebSettings webSetting = wv.getSettings();
		webSetting.setJavaScriptEnabled(true);// 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
		webSetting.setDomStorageEnabled(true);
		webSetting.setAllowFileAccess(true);// 设置允许访问文件数据
		webSetting.setJavaScriptCanOpenWindowsAutomatically(false);// 不允许JS自动弹窗
		webSetting.setNeedInitialFocus(false);
		webSetting.setSupportZoom(true);// 设置是否支持缩放
		webSetting.setBuiltInZoomControls(true);// 设置是否使用内置的缩放机制
		webSetting.setUseWideViewPort(true);// 设置是此属性，可任意比例缩放
		webSetting.setLoadWithOverviewMode(true);
		webSetting.setDefaultFontSize(14);
		wv.setWebChromeClient(new WebChromeClient() {
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				LogUtil.d("ANDROID_LAB", "TITLE=" + title);
			}

			// 扩展浏览器上传文件
			public void openFileChooser(ValueCallback<Uri> uploadMsg,
					String acceptType) {
				// Only one upload is served at a time: requests are ignored while a callback is
				// pending, and onActivityResult clears it.
				if (null == mUploadMessage) {
					mUploadMessage = uploadMsg;
					// Audio requests open a generic content picker under AUTHORCHOOSER_RESULTCODE.
					// Every other type, including the empty type from the one-argument overload,
					// goes to the image picker.
					if ("audio/*".equals(acceptType)) {
						Intent i = new Intent(Intent.ACTION_GET_CONTENT);
						i.addCategory(Intent.CATEGORY_OPENABLE);
						accept = acceptType;
						i.setType(acceptType);
						startActivityForResult(
								Intent.createChooser(i, "File Chooser"),
								AUTHORCHOOSER_RESULTCODE);
					} else {
						accept = "image/*";
						selectImage();
					}
				}
			}

			// This form has no type argument; passing an empty type sends it to the image picker.
			public void openFileChooser(ValueCallback<Uri> uploadMsg) {
				openFileChooser(uploadMsg, "");
			}

			@Override
			public void openFileChooser(ValueCallback<Uri> uploadMsg,
					String acceptType, String capture) {
				openFileChooser(uploadMsg, acceptType);
			}

			@Override
			public void onExceededDatabaseQuota(String url,
					String databaseIdentifier, long quota,
					long estimatedDatabaseSize, long totalQuota,
					WebStorage.QuotaUpdater quotaUpdater) {
				super.onExceededDatabaseQuota(url, databaseIdentifier, quota,
						estimatedDatabaseSize, totalQuota, quotaUpdater);
			}

			@Override
			public void onReachedMaxAppCacheSize(long requiredStorage,
					long quota, WebStorage.QuotaUpdater quotaUpdater) {
				super.onReachedMaxAppCacheSize(requiredStorage, quota,
						quotaUpdater);
			}

		});
		// Page scripts reach this object as the global JSInterface2; its click listener is
		// attached only in onPageFinished.
		wv.addJavascriptInterface(JSInterface2, "JSInterface2");

		wv.setWebViewClient(new webviewClient(this));
		webviewClick = new webviewClick();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through WebView history; on the first page it clears session data and
		// closes. Returning true consumes every key, not only back, so none reach default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
			wv.goBack();
		} else if (keyCode == KeyEvent.KEYCODE_BACK && wv != null) {
			CookieSyncManager.createInstance(this);
			CookieSyncManager.getInstance().startSync();
			CookieManager.getInstance().removeSessionCookie();
			wv.clearCache(true);
			wv.clearHistory();
			finish();
		}
		return true;
	}
	
	/**
	 * 分享后的操作
	 */
	@Override
	public void shareSuccess() {
		// Reports the share to the server on a background task. On a SUCCESS code it updates the
		// points in Constants and in the login preferences, storing '0' when the server sends no
		// value.
		MyAsyncTask<UserVo> asyncTask = new MyAsyncTask<UserVo>(this,false) {

			@Override
			public UserVo execInBackground(Void... params) throws Exception {
				return  RemoteImpl.getInstance().getShareActivity();
			}

			@Override
			public void exception() {
				
			}

			@Override
			public void after(UserVo result) {
				if (result != null) {
					if (Code.SUCCESS.equals(result.getCode())) {
						Constants.userIntegral = result.getJifen();
						UserVo userVo = (UserVo) getCacheObj(CacheContants.USER);
						String s = TextUtil.IsEmpty(result.getJifen())?"0":result.getJifen();
						SharedPreferenceUtil.saveString(ActionActivity.this, LoginActivity.pJifen, s);
						Toast.makeText(ActionActivity.this, "谢谢分享此活动，赠送绵阳币的哦", Toast.LENGTH_SHORT).show();
					}
				}
			}
			
		};
		// The thread pool executor keeps this from queuing behind other AsyncTasks on the serial
		// executor.
		asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	

	/**
	 * 哪些url需要在WebView中打开，哪些需要在第三方应用打开
	 */
	private boolean openWithWevView(String url) {
		// Links ending in .apk are not loaded in the page: they are downloaded when external
		// storage is mounted and dropped otherwise.
		boolean flag = true;
		if (url.endsWith(".apk")) {
			flag = false;
			if (checkSDcard()) {
				downLoad(url);
			}
		}

		return flag;
	}

	/**
	 * 检测SD卡存在
	 */
	public final boolean checkSDcard() {
		boolean flag = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (!flag) {
			Toast.makeText(this, "请插入手机存储卡再使用本功能", Toast.LENGTH_SHORT).show();
		}
		return flag;
	}
	
	/**
	 * 调取相册
	 */
	protected final void selectImage() {
		// The compression folder and target path are set right after the picker is launched; the
		// pick returns later through onActivityResult, by which time compressPath is ready.
		if (checkSDcard()) {
			// 在相册里面选择
			chosePic();
			// 压缩
			compressPath = Environment.getExternalStorageDirectory()
					.getPath() 
					+ "/fuiou_wmp/temp";
			new File(compressPath).mkdirs();
			compressPath = compressPath + File.separator + "compress.jpg";
		}
	}
	
	private void chosePic() {
		Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
		String IMAGE_UNSPECIFIED = "image/*";
		innerIntent.setType(IMAGE_UNSPECIFIED);
		Intent wrapperIntent = Intent.createChooser(innerIntent, null);
		startActivityForResult(wrapperIntent, REQ_CHOOSE);
	}

	/**
	 * Resolves the picked content URI to a file path through the media store. It accepts only .png
	 * or .jpg in either case, compresses the image to compressPath and returns its file URI. A
	 * null result means nothing usable was picked and is passed on to the upload callback as null.
	 */
	private Uri afterChosePic(Intent data) {

		Uri uri = null;
		String[] proj = { MediaStore.Images.Media.DATA };

		if (data == null) {
			Toast.makeText(this, "未选择任何文件...", Toast.LENGTH_SHORT).show();
		} else {
			Cursor cursor = managedQuery(data.getData(), proj, null, null, null);
			if (cursor == null) {
				Toast.makeText(this, "上传的图片仅支持png或jpg格式，请直接在相册里面选...",
						Toast.LENGTH_SHORT).show();
			} else {
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				String path = cursor.getString(column_index);
				if (path != null
						&& (path.endsWith(".png") || path.endsWith(".PNG")
								|| path.endsWith(".jpg") || path
								.endsWith(".JPG"))) {

					File newFile = FileUtils.compressFile(path, compressPath);
					uri = Uri.fromFile(newFile);
				} else {
					Toast.makeText(this, "上传的图片仅支持png或jpg格式，请直接在相册里面选...",
							Toast.LENGTH_SHORT).show();
				}
			}
		}
		return uri;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Results are handled only while an upload callback is pending. Audio picks use the
		// returned URI directly; every other result goes through afterChosePic. The callback is
		// answered once, even with null, then cleared so the next request is accepted.
		if (mUploadMessage != null) {
			Uri uri = null;
			if (requestCode == AUTHORCHOOSER_RESULTCODE && accept.equals("audio/*")) {
				if (intent != null && resultCode == RESULT_OK) {
					uri = intent.getData();
				}
			} else {
				uri = afterChosePic(intent);
			}
			mUploadMessage.onReceiveValue(uri);
			mUploadMessage = null;
		}
	}

	/**
	 * Keeps navigation inside this screen: returning true stops the WebView from loading on its
	 * own, so each branch loads or ignores the URL itself.
	 */
	class webviewClient extends WebViewClient {
		private Context mContext;

		public webviewClient(Context context) {
			this.mContext = context;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			LogUtil.e("url", url);
				// A link back to the activity list, such as '.../activity/?app=android1_5', closes
				// this screen instead of loading.
				if (url.contains("activity/?app=")) {
					try {
						if(null != myPublicDialog)myPublicDialog.dismiss();
					} catch (Exception e2) {
						e2.printStackTrace();
					}
					finish();
				} else if(openWithWevView(url)){
					// http and https links show the progress dialog and are remembered in lastUrl;
					// any other scheme reloads lastUrl.
					if (url.startsWith("http")) {
						try {
							myPublicDialog.show();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						lastUrl = url;
						wv.loadUrl(url);
					}else{
						wv.loadUrl(lastUrl);
					}
				}
			return true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			showShortToastMessage("加载失败...");
			super.onReceivedError(view, errorCode, description, failingUrl);

		}

		/**
		 * Every finished page re-attaches the click listener to the bridge and hides the dialog; a
		 * failing dismiss is only logged.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			JSInterface2.setWvClientClickListener(webviewClick);
			LogUtil.i("onPagefinished执行了");
			try {
				myPublicDialog.dismiss();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

	}

	/**
	 * Receives the calls that page JavaScript makes through JsInterface.
	 */
	class webviewClick implements JsInterface.wvClientClickListener {

		@Override
		public void wvHasClickEnvent(String id) {

			// An id containing '+' is stored as an empty user id. Any non-empty id clears session
			// data and closes with RESULT_CANCELED.
			if (!TextUtil.IsEmpty(id)) {
				if (id.contains("+")) {
					id = "";
				}
				Constants.userId = id;
				// 清除webview缓存
				CookieSyncManager.createInstance(ActionActivity.this);
				CookieSyncManager.getInstance().startSync();
				CookieManager.getInstance().removeSessionCookie();
				wv.clearCache(true);
				wv.clearHistory();
				setResult(Activity.RESULT_CANCELED); 
				ActionActivity.this.finish();
			}
		}

		@Override
		public void shareEvent(String shareContent) {
			LogUtil.i("分享方法被执行了");
			// Bridge calls arrive off the main thread, so the share is posted to handler, which
			// runs on the main thread that created it.
			Message msg = new Message();
			Bundle data = new Bundle();
			data.putString("share", shareContent);
			msg.setData(data);
			handler.sendMessage(msg);
		}
	};
	
	//每1秒钟之内只让分享方法执行一次
	private long firstTime;
	/**
	 * Drops a share arriving within 1000 ms of the previous message. firstTime is updated even for
	 * dropped messages, so taps every 500 ms share only on the first tap.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			String shareContent = msg.getData().getString("share");
			if (System.currentTimeMillis() - firstTime > 1000) {
				LogUtil.i("实际执行了");
				setShare2(shareContent, false, false, null);
			}
			// 记录下最后一点击的时间
			firstTime = System.currentTimeMillis();
		};
	};
	
	private static final int REQ_CAMERA = 2;
	private static final int REQ_CHOOSE = 3;
	private static final int AUTHORCHOOSER_RESULTCODE = 5;
	/**
	 * Pending WebView upload callback; while it is non-null, new chooser requests are ignored.
	 */
	ValueCallback<Uri> mUploadMessage;
	/**
	 * Type chosen in openFileChooser; onActivityResult reads it to decide how to read the result.
	 */
	private String accept = "";
	public static final int FILECHOOSER_RESULTCODE = 1;
	/**
	 * Target file for the compressed image, set by selectImage.
	 */
	String compressPath = "";
	
	/**
	 * 下载部分
	 */
	private DownloadManager downloadManager;
	private SharedPreferences prefs;
	/**
	 * Preference key for the id of the latest queued download; each new download overwrites it.
	 */
	private static final String DL_ID = "downloadIdsdfs";

	private String fileName = "dota.apk";
	private String filePath = "/Download/";

	/**
	 * Local path that queryDownloadStatus checks; downLoad recomputes it from each URL.
	 */
	private String loadPath = Environment.getExternalStorageDirectory() + filePath + fileName;

	@SuppressLint("NewApi") private void downLoad(String url) {

		Uri uri = Uri.parse(encodeGB(url));
		DownloadManager.Request request = new DownloadManager.Request(uri);

		// 允许wifi和移动网络下载
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
		// 不允许漫游下载
		request.setAllowedOverRoaming(false);

		MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
		// URL中文件名后面，点的位置一般这样判断
		String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap
				.getFileExtensionFromUrl(url));

		request.setMimeType(mimeString);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
		// 在下载管理界面中可见
		request.setVisibleInDownloadsUi(true);
		LogUtil.e("url", url);
		fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
		loadPath = Environment.getExternalStorageDirectory() + filePath + fileName;
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
		request.setTitle(fileName);

		long id = downloadManager.enqueue(request);
		prefs.edit().putLong(DL_ID, id).commit();
		Toast.makeText(getApplicationContext(), "正在下载", Toast.LENGTH_SHORT).show();
		queryDownloadStatus();
		registerReceiver(receiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	public String encodeGB(String string) {
		// 转换中文编码
		String[] split = string.split("/", -1);
		for (int i = 1; i < split.length; i++) {
			try {
				split[i] = URLEncoder.encode(split[i], "GB2312");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			split[0] = split[0] + "/" + split[i];
		}
		split[0] = split[0].replaceAll("\\+", "%20");
		// 保留端口和查询参数中的分隔符
		split[0] = split[0].replace("%3A", ":").replace("%3F", "?").replace("%26", "&").replace("%3D", "=");
		return split[0];
	}

	/**
	 * Registered in downLoad for the completion broadcast; queryDownloadStatus unregisters it on
	 * success or failure.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			queryDownloadStatus();
		}
	};

	/**
	 * Looks up the stored download id. Waiting states do nothing; success installs the file at
	 * loadPath if it exists, and both success and failure unregister the receiver.
	 */
	@SuppressLint("NewApi") private void queryDownloadStatus() {

		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(prefs.getLong(DL_ID, 0));
		Cursor c = downloadManager.query(query);
		if (c.moveToFirst()) {
			int status = c
					.getInt(c
							.getColumnIndex(DownloadManager.COLUMN_STATUS));
			switch (status) {
			case DownloadManager.STATUS_PAUSED:
			case DownloadManager.STATUS_PENDING:
			case DownloadManager.STATUS_RUNNING:
				break;
			case DownloadManager.STATUS_SUCCESSFUL:
				Toast.makeText(getApplicationContext(), "下载完成", Toast.LENGTH_SHORT).show();
					// The path is built from external storage plus /Download/, the folder that
					// DIRECTORY_DOWNLOADS names.
					File file = new File(loadPath);
					if(file.exists()){
					Toast.makeText(getApplicationContext(), "正在安装", Toast.LENGTH_SHORT).show();
					Intent installApk = VersionUitls.installApk(file);
					startActivity(installApk);
					}else{
						Toast.makeText(getApplicationContext(), "安装失败", Toast.LENGTH_SHORT).show();
					}
					unregisterReceiver(receiver);
				
				break;
			case DownloadManager.STATUS_FAILED:
				Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
				unregisterReceiver(receiver);
				break;
			}
		}
	}

}
