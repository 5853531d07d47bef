/*
 * Splash screen that fades an image in over three seconds, then routes the user. While the fade
 * runs, it records the install channel once, refreshes the user's points if someone is logged in,
 * and fetches an ad image URL for the screen size, setting isAdvImage. When the fade ends, a
 * stored version name that differs from the current one leads to the guide screen. A matching one
 * leads to the home screen: directly if the latest ad request reported no image, otherwise after
 * three more seconds showing the ad saved in preferences. The current version name is then stored
 * for the next launch.
 */
package com.lanrato.pridenix.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.AdsVo;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.LogUtil;

import net.tsz.afinal.FinalBitmap;

/**
 * 启动页
 * 
 */
public class WelcomeActivity extends Activity {
	private int heightPixels;
	private int widthPixels;
	private MyAsyncTask<UserVo> asyncTask;

	private ImageView advImg;
	/**
	 * True only when the ad request succeeded without an image or returned a non-success code; it
	 * stays false if the request has not finished or returned null, and then the last saved ad URL
	 * is shown.
	 */
	private boolean isAdvImage = false;
	private String versonName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);

		versonName = getVersion();

		// Screen size from Constants, sent as the ad request's size argument in the form
		// "720*1280".
		widthPixels = Constants.WINDOW_WIDTH;
		heightPixels = Constants.WINDOW_HEIGHT;

		saveChannel();
		loadData();
		loadAdv();
		advImg = (ImageView) findViewById(R.id.ad_img);
		final AlphaAnimation advAnimate = new AlphaAnimation(0.4f, 1.0f);
		advAnimate.setDuration(3000);
		advImg.setAnimation(advAnimate);
		advAnimate.start();
		advAnimate.setAnimationListener(new Animation.AnimationListener() {
			private Intent intent = null;

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				intent = new Intent();
				// Compares with the version stored at the previous launch; an empty or different
				// value, as on a first run or after an update, sends the user to the guide.
				if (versonName.equals(SharedPreferenceUtil.getString(WelcomeActivity.this, "versonName"))) {
					if (!isAdvImage) {

						FinalBitmap fb = FinalBitmap.create(WelcomeActivity.this);
						LogUtil.e("ConnectionUtil.localUrl + SharedPreferenceUtil.getString(WelcomeActivity.this, imgUrl)",
								ConnectionUtil.localUrl + SharedPreferenceUtil.getString(WelcomeActivity.this, "imgUrl"));
						fb.display(advImg,
								ConnectionUtil.localUrl + SharedPreferenceUtil.getString(WelcomeActivity.this, "imgUrl"));

						// An alpha from 1.0 to 1.0 changes nothing visible; it only times a
						// three-second hold on the ad before home opens.
						final AlphaAnimation aaAd = new AlphaAnimation(1.0f, 1.0f);
						aaAd.setDuration(3000);
						advImg.setAnimation(aaAd);
						aaAd.start();
						aaAd.setAnimationListener(new Animation.AnimationListener() {
							private Intent intent = null;

							@Override
							public void onAnimationStart(Animation animation) {

							}

							@Override
							public void onAnimationRepeat(Animation animation) {

							}

							@Override
							public void onAnimationEnd(Animation animation) {

								intent = new Intent();
								intent.setClass(WelcomeActivity.this, HomeActivity.class);
								startActivity(intent);
								finish();
								overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
							}
						});

					} else {
						intent = new Intent();
						intent.setClass(WelcomeActivity.this, HomeActivity.class);
						startActivity(intent);
						finish();
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}

				} else {
					// Reuses the Intent created above.
					intent.setClass(WelcomeActivity.this, GuideActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					finish();
				}
				// Saved after routing, so only the first launch of each version reaches the guide.
				SharedPreferenceUtil.saveString(WelcomeActivity.this, "versonName", versonName);

			}
		});
	}

	@Override
	protected void onPause() {
		// Reports each pause and resume to the JPush SDK.
		JPushInterface.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		JPushInterface.onResume(this);
		super.onResume();
	}

	private void loadAdv() {

		// Failures are ignored, leaving isAdvImage as it was.
		MyAsyncTask<AdsVo> asyncTask = new MyAsyncTask<AdsVo>(this, false) {

			@Override
			public AdsVo execInBackground(Void... params) throws Exception {

				LogUtil.e("widthPixels*heightPixels", widthPixels + "*" + heightPixels);
				return RemoteImpl.getInstance().getAdsVo(widthPixels + "*" + heightPixels);
			}

			@Override
			public void exception() {

			}

			@Override
			public void after(AdsVo result) {

				if (result != null) {
					if (Code.SUCCESS.equals(result.getCode())) {
						if (result.getImg() != null && !result.getImg().trim().isEmpty()) {
							isAdvImage = false;
							// Stores the URL for display at the end of the splash, or on a later
							// launch if this response arrives after the fade ends.
							SharedPreferenceUtil.saveString(WelcomeActivity.this, "imgUrl", result.getImg());
						} else {
							isAdvImage = true;
						}

					} else {
						isAdvImage = true;
					}
				}
			}
		};

		asyncTask.execute();
	}

	public String getMeteDate() {
		String umeng_chnnael = "";
		try {
			// Reads the UMENG_CHANNEL meta-data from the manifest; returns "" when the package
			// lookup fails.
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			umeng_chnnael = appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
		return umeng_chnnael;
	}

	private void saveChannel() {

		// Writes only when nothing is stored yet, so the first channel recorded is kept across
		// launches.
		if (TextUtils.isEmpty(SharedPreferenceUtil.getString(getApplicationContext(), "CHANNEL"))) {
			SharedPreferenceUtil.saveString(getApplicationContext(), "CHANNEL", getMeteDate());
		}

	}

	private void loadData() {

		// Points are fetched only for a logged-in user (non-empty userId), and the result goes
		// into Constants.userIntegral.
		if (!TextUtils.isEmpty(Constants.userId)) {
			asyncTask = new MyAsyncTask<UserVo>(this, false) {

				@Override
				public UserVo execInBackground(Void... params) throws Exception {
					return RemoteImpl.getInstance().getUserInfo();
				}

				@Override
				public void exception() {

				}

				@Override
				public void after(UserVo userVo) {
					Constants.userIntegral = userVo.getJifen();
				}
			};
			asyncTask.execute();
		}
	}

	/**
	 * 获取版本名字
	 */
	public String getVersion() {
		// Stays "" if the package lookup fails.
		String versionName ="";
		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			versionName = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}

}
