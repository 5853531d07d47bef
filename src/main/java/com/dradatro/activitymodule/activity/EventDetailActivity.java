/*
 * Shows an event page in a WebView. The page URL, title, share text, picture and type all come
 * from the launching Intent. Each navigation compares the new URL's query string with the starting
 * one and stores the result in flagFist. That flag picks the header title, shows or hides the
 * share button, and decides whether back closes the screen or reloads the start URL. Pages can
 * start a share through a JavaScript bridge. Upload requests from the page open a system picker,
 * and onActivityResult passes the chosen Uri, or null, back to the stored callback.
 */
package com.dradatro.activitymodule.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.util.FileUtils;
import com.dradatro.activitymodule.AsyncTask.MyAsyncTask;
import com.dradatro.activitymodule.beans.BaseVo;
import com.pridenix.sinostore.ShareAbstractActivity;

import java.io.File;

/**
 *@use : 活动详情界面
 */
@SuppressLint("SetJavaScriptEnabled")
public class EventDetailActivity extends ShareAbstractActivity {
	private static final String TAG = EventDetailActivity.class.getSimpleName();

	/**
	 * Intent extra keys read by initData; a caller must put its values under these names.
	 */
	public static final String ACTIVITYID = "Activity_Id";
	public static final String TITLE = "Title";
	public static final String CONTENT = "Content";
	public static final String URL = "Url";
	public static final String PIC_URL = "PicUrl";

	private TextView tv_title;// 标题
	private ImageButton imgbtn_back;// 返回
	private ImageButton imgbtn_share;// 分享

	private ProgressBar loadingProgress;// 加载进度条

	private int activityId;

	private WebView wv_evvent_detail;

	/**
	 * Target file for the compressed upload image; selectImage fills it in and afterChosePic
	 * writes to it.
	 */
	String compressPath = "";

	/**
	 * A value of "2" or "3" under this key sets the header text when the page title is 活动报名.
	 */
	public static final String TYPE = "Type";
	public static final String SHARE_URL = "share_url";

	/** 从html中获取分享数据 */
	class JSInterface {
		/**
		 * Values from the last goShare call; checkShare turns null or empty ones into "".
		 */
		private String shareContent;
		private String shareTitle;
		private String shareUrl;
		private String sharePictureUrl;

		/**
		 * Page script reaches this as _share_android_interface.goShare and it runs off the UI
		 * thread, so the fields are set first and the share call is posted to the UI thread.
		 */
		@JavascriptInterface
		public void goShare(final String t, final String c, final String u,
				final String p) {
			checkShare(t, c, u, p);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					setWebShare(null, shareTitle, shareContent, 2,
							sharePictureUrl, shareUrl);
				}
			});
		}

		/**
		 * For example, checkShare("Hi", null, "", p) stores the title "Hi", empty content and an
		 * empty URL, so setWebShare never gets null for these four.
		 */
		private void checkShare(String t, String c, String u, String p) {
			if (!TextUtils.isEmpty(t)) {

				shareTitle = t;
			} else {
				shareTitle = "";
			}

			if (!TextUtils.isEmpty(c)) {

				shareContent = c;
			} else {
				shareContent = "";
			}

			if (!TextUtils.isEmpty(u)) {

				shareUrl = u;
			} else {
				shareUrl = "";
			}

			if (!TextUtils.isEmpty(p)) {

				sharePictureUrl = p;
			} else {
				sharePictureUrl = "";
			}

		}
	}

	/**
	 * True while the current page's query string matches the start URL's; shouldOverrideUrlLoading
	 * sets it, and the back button and onReceivedTitle read it.
	 */
	protected boolean flagFist = false;// 用于判断是否加载的第一个网页

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		isTemplate = false;
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		setContentView(R.layout.event_webview);
		// initView must run first, because initData uses the views it looks up.
		initView();
		initData();
	}

	/**
	 * Pending WebView upload callback; while it is non-null, openFileChooser ignores new requests
	 * until onActivityResult delivers a value and clears it.
	 */
	ValueCallback<Uri> mUploadMessage;
	public final static int FILECHOOSER_RESULTCODE = 1;
	private final static int REQ_CAMERA = 2;
	private final static int REQ_CHOOSE = 3;

	/**
	 * Type of the pending upload, which onActivityResult uses to tell an audio result from an
	 * image result.
	 */
	private String accept = "";

	private void initData() {

		// Falls back to -1 when the extra is absent; the share link is built from this id.
		activityId = getIntent().getIntExtra(ACTIVITYID, -1);
		final String title = getIntent().getStringExtra(TITLE);
		final String content = getIntent().getStringExtra(CONTENT);
		final String url = getIntent().getStringExtra(URL);
		final String picUrl = getIntent().getStringExtra(PIC_URL);
		final String type = getIntent().getStringExtra(TYPE);
		getIntent().getStringExtra(SHARE_URL);
		Log.d(TAG, "title:" + title + ",type:" + type);
		// Keeps the query string including '?': for ".../detail?id=7", subUrl becomes "?id=7". A
		// URL without '?' leaves subUrl null.
		int index = url.indexOf('?');
		if (index != -1) {
			subUrl = url.substring(index);
		}

		tv_title.setText(title);
		imgbtn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the start page back closes the screen; on any other page it reloads the start
				// URL.
				if (flagFist) {
					finish();
				} else {
					wv_evvent_detail.loadUrl(url);
				}
			}
		});
		imgbtn_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The shared text is the content followed by a link built from activityId; the
				// same link is also passed on its own.
				setShare(content
						+ "http://activity.sinosns.cn/index.php/activity/activiShare?activityId="
						+ activityId + "&productId=XN01_MYTV_HMY",
						title, null,
						"http://activity.sinosns.cn/index.php/activity/activiShare?activityId="
								+ activityId + "&productId=XN01_MYTV_HMY",
						com.pridenix.dumping.R.drawable.ic_launcher, picUrl);// 直接分享
			}
		});
		/** 网页setting */
		wv_evvent_detail.getSettings().setJavaScriptEnabled(true);
		wv_evvent_detail.getSettings()
				.setJavaScriptCanOpenWindowsAutomatically(true);
		wv_evvent_detail.loadUrl(url);
		wv_evvent_detail.clearCache(true);
		// The name given here is the object name page scripts use to call goShare.
		wv_evvent_detail.addJavascriptInterface(new JSInterface(),
				"_share_android_interface");

		wv_evvent_detail.setWebChromeClient(new WebChromeClient() {
			// Hidden WebChromeClient callback, hence no @Override
			public void openFileChooser(ValueCallback<Uri> uploadMsg,
					String acceptType) {
				// A second request while one is still pending is dropped without answering it.
				if (mUploadMessage != null) {
					return;
				}
				mUploadMessage = uploadMsg;
				if ("audio/*".equals(acceptType)) {
					Intent i = new Intent(Intent.ACTION_GET_CONTENT);
					i.addCategory(Intent.CATEGORY_OPENABLE);
					accept = acceptType;
					i.setType(acceptType);
					startActivityForResult(
							Intent.createChooser(i, "File Chooser"),
							AUTHORCHOOSER_RESULTCODE);

				} else {
					// 选择图片

					accept = "image/*";
					selectImage();
				}
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg) {
				// Overload taking no type; it passes "", so it ends in the image picker.
				openFileChooser(uploadMsg, "");
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg,
					String acceptType, String capture) {
				// The capture argument is ignored; only the accept type is used.
				openFileChooser(uploadMsg, acceptType);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				Log.d(TAG, "onProgressChanged:" + newProgress);
				loadingProgress.setVisibility(View.VISIBLE);
				loadingProgress.setProgress(newProgress * 100);
				// The bar stays visible on each update and is hidden only when loading reaches
				// 100.
				if (newProgress == 100) {
					loadingProgress.setVisibility(View.GONE);
				}
				super.onProgressChanged(view, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String titleFromWeb) {
				Log.d(TAG, "onReceivedTitle:" + titleFromWeb + ",flagFist:"
						+ flagFist);
				// On the start page the Intent title is shown and sharing is allowed. On other
				// pages the page's own title is shown, except 活动报名, which becomes 报名 or 问卷 by
				// type, and the share button is hidden.
				if (flagFist) {
					tv_title.setText(title);
					imgbtn_share.setVisibility(View.VISIBLE);
				} else {
					if (titleFromWeb.equals("活动报名")) {
						if (type.equals("2")) {
							tv_title.setText("报名");
						} else if (type.equals("3")) {
							tv_title.setText("问卷");
						}
					} else {
						tv_title.setText(titleFromWeb);
					}
					imgbtn_share.setVisibility(View.GONE);
				}
				super.onReceivedTitle(view, titleFromWeb);
			}
		});
		wv_evvent_detail.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String urlFromWeb) {
				// Only the query part is compared, so "b?id=7" counts as the start page when the
				// start URL was "a?id=7". Returning true after loadUrl keeps the navigation inside
				// this WebView.
				int index = urlFromWeb.indexOf('?');
				Log.d(TAG, "index:" + index);
				if (index != -1) {
					String subUrlWeb = urlFromWeb.substring(index);
					Log.d(TAG, "orisubUrl:" + subUrl);
					Log.d(TAG, "subUrlWeb:" + subUrlWeb);
					if (subUrlWeb.equals(subUrl)) {
						flagFist = true;
					} else {
						flagFist = false;
					}
				}else{
					flagFist = false;
				}
				Log.d(TAG, "shouldOverrideUrlLoading:" + urlFromWeb);
				view.loadUrl(urlFromWeb);// 加载新的页面到当前的webview
				return true;
			}
		});
	}

	/**
	 * Request code for the audio chooser; onActivityResult checks it together with accept.
	 */
	private static final int AUTHORCHOOSER_RESULTCODE = 5;
	private String subUrl;

	/**
	 * Returns without opening a picker when storage is not mounted. The target path is built after
	 * the picker starts, and its result only arrives later in onActivityResult.
	 */
	protected final void selectImage() {
		if (!checkSDcard()) {
			return;
		}
		chosePic();
		compressPath = Environment.getExternalStorageDirectory().getPath();
		compressPath += "/fuiou_wmp/temp";
		new File(compressPath).mkdirs();
		// The name is fixed, so each upload overwrites the same compress.jpg.
		compressPath += File.separator + "compress" + ".jpg";

	}

	/**
	 * Shows a toast and returns false unless external storage is mounted.
	 */
	public final boolean checkSDcard() {
		boolean bool = (Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED));
		if (!bool) {
			Toast.makeText(this, "请插入手机存储卡再使用本功能", Toast.LENGTH_SHORT)
					.show();
		}
		return bool;
	}

	private void chosePic() {

		Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
		String IMAGE_UNSPECIFIED = "image/*";
		innerIntent.setType(IMAGE_UNSPECIFIED); // 查看类型
		Intent wrapperIntent = Intent.createChooser(innerIntent, null);

		// The result comes back under REQ_CHOOSE, but onActivityResult sends any code except audio
		// through afterChosePic.
		startActivityForResult(wrapperIntent, REQ_CHOOSE);
	}

	/**
	 * 初始化所有控件
	 */
	private void initView() {

		imgbtn_back = (ImageButton) findViewById(R.id.imgbtn_back);
		loadingProgress = (ProgressBar) findViewById(R.id.loadingProgress);
		loadingProgress.setVisibility(View.VISIBLE);
		tv_title = (TextView) findViewById(com.dradatro.hzb.yunyingplay.R.id.tv_title);
		imgbtn_share = (ImageButton) findViewById(R.id.imgbtn_share);
		imgbtn_share.setVisibility(View.VISIBLE);

		wv_evvent_detail = (WebView) findViewById(R.id.wv_event_detail);

	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d(TAG, "onPause");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "onDestroy");
		// The share task is cancelled only while it is running.
		if (shareAsyncTask != null
				&& shareAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			shareAsyncTask.cancel(true);
			shareAsyncTask = null;
		}
	}

	private MyAsyncTask<Void, Void, BaseVo> shareAsyncTask;

	/**
	 * Does nothing unless an upload is pending. The callback always gets a value, null on cancel
	 * or rejection, and is then cleared so the page can ask again.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Uri uri = null;
		if (mUploadMessage != null) {
			if (requestCode == AUTHORCHOOSER_RESULTCODE
					&& accept.equals("audio/*")) {

				if (null != data && resultCode == RESULT_OK) {
					uri = data.getData();
				}
				mUploadMessage.onReceiveValue(uri);
				mUploadMessage = null;
				return;
			} else {
				uri = afterChosePic(data);
				mUploadMessage.onReceiveValue(uri);
				mUploadMessage = null;
				return;
			}
		}
	}

	/**
	 * Turns the picked content Uri into a file path through the MediaStore DATA column. Only .png,
	 * .PNG, .jpg and .JPG are accepted, so "a.JPG" passes while "a.Jpg" and "a.jpeg" are rejected.
	 * An accepted file is compressed into compressPath and returned as a file Uri; every other
	 * case shows a toast and returns null.
	 */
	private Uri afterChosePic(Intent data) {
		Uri uri = null;
		if (data == null) {

			Toast.makeText(this, "未选择任何文件...", Toast.LENGTH_SHORT).show();

			return null;
		}
		// 获得图片的uri
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(data.getData(), proj, null,
				null, null);

		if (cursor == null) {

			Toast.makeText(this, "上传的图片仅支持png或jpg格式，请直接在相册里面选...",
					Toast.LENGTH_SHORT).show();
			return null;
		}

		int column_index = cursor
				.getColumnIndex(MediaStore.Images.Media.DATA);

		String path = null;
		// The path stays null when the column is missing or the cursor has no rows, which leads to
		// the format toast below.
		if (column_index != -1 && cursor.moveToFirst()) {
			path = cursor.getString(column_index);
		}

		if (path != null) {
			if (path.endsWith(".png") || path.endsWith(".PNG")
					|| path.endsWith(".jpg") || path.endsWith(".JPG")) {
				File file = FileUtils.compressFile(path, compressPath);
				uri = Uri.fromFile(file);
			} else {
				Toast.makeText(this, "上传的图片仅支持png或jpg格式，请直接在相册里面选...",
						Toast.LENGTH_SHORT).show();
				return null;
			}
		} else {
			Toast.makeText(this, "上传的图片仅支持png或jpg格式，请直接在相册里面选...",
					Toast.LENGTH_SHORT).show();
			return null;
		}
		return uri;
	}

}
