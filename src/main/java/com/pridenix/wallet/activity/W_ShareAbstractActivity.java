/*
 * Base for wallet screens that share text, a link and an image to WeChat and WeChat Moments
 * through the Umeng share service. setWalletShare puts the same content into the general share and
 * into separate WeChat and Moments contents. It then either opens the share panel or posts
 * straight to one platform. A listener shows a success or failure toast and is registered only
 * while the screen is resumed.
 */
package com.pridenix.wallet.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 钱包里可以分享的页面：用友盟分享到微信、朋友圈
 */
public abstract class W_ShareAbstractActivity extends W_SinoBaseActivity {

	/**
	 * Obtained from UMServiceFactory under the "com.umeng.share" descriptor for social requests;
	 * every share call below goes through it.
	 */
	protected final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

	private final SocializeListeners.SnsPostListener listener = new SocializeListeners.SnsPostListener() {
		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
			// Status code 200 counts as success, and any other code shows the failure toast.
			showToast(stCode == 200 ? "分享成功" : "分享失败");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Puts WeChat first and Moments second in the platform order.
		mController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
	}

	/** 分享结果只报给前台的页面 */
	@Override
	protected void onResume() {
		super.onResume();
		mController.registerListener(listener);
	}

	@Override
	protected void onPause() {
		// Unregistered before super.onPause(), mirroring the registration after super.onResume().
		mController.unregisterListener(listener);
		super.onPause();
	}

	/**
	 * 分享一段文字和链接，配图 bitmap；platform 为 null 时打开分享面板
	 */
	public void setWalletShare(String content, SHARE_MEDIA platform, String url, Bitmap bitmap) {
		// A single UMImage is used by the general, WeChat and Moments content.
		UMImage image = new UMImage(this, bitmap);
		mController.setShareContent(content);
		mController.setShareImage(image);
		WeiXinShareContent weixin = new WeiXinShareContent();
		CircleShareContent circle = new CircleShareContent();
		weixin.setShareContent(content);
		circle.setShareContent(content);
		weixin.setTargetUrl(url);
		circle.setTargetUrl(url);
		weixin.setShareImage(image);
		circle.setShareImage(image);
		// Both platform contents are set before the share starts, so either target carries the url
		// and the image.
		mController.setShareMedia(weixin);
		mController.setShareMedia(circle);
		if (platform == null) {
			mController.openShare(this, false);
		} else {
			mController.postShare(this, platform, listener);
		}
	}
}
