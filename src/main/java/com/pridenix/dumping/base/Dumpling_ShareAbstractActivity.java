/*
 * Base for pages that share through the Umeng social SDK to the WEIXIN and WEIXIN_CIRCLE
 * platforms. setShare loads one shared controller with the text, title, link and image, then
 * either opens the share panel or posts straight to one platform. A single result listener is
 * attached only between onResume and onPause, and it turns the status code into a toast. The class
 * also adds small helpers for starting activities and showing short toasts.
 */
package com.pridenix.dumping.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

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
 * 红包模块里可以分享的页面：用友盟分享到微信、朋友圈
 */
public abstract class Dumpling_ShareAbstractActivity extends Dumpling_SinoBaseActivity {

	/**
	 * Every share call in this class goes through this one controller.
	 */
	protected final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

	private final SocializeListeners.SnsPostListener listener = new SocializeListeners.SnsPostListener() {
		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
			// Only status 200 counts as success; any other code shows the failure toast.
			showToast(stCode == 200 ? "分享成功" : "分享失败");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Puts the two WEIXIN platforms first in the share panel.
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
		mController.unregisterListener(listener);
		super.onPause();
	}

	public void goIntent(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	public void goIntent(Class<?> cls, Bundle bundle) {
		startActivity(new Intent(this, cls).putExtras(bundle));
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 分享；platform 为 null 时打开分享面板；isIcon 为 0 时配图是网络图片 picUrl，否则是图片资源 isIcon
	 */
	public void setShare(String content, String title, SHARE_MEDIA platform, String shareUrl, int isIcon, String picUrl) {
		// isIcon also serves as a drawable resource id: 0 loads picUrl from the network, and any
		// other value is used as the image resource.
		UMImage image = isIcon == 0 ? new UMImage(this, picUrl) : new UMImage(this, isIcon);
		mController.setShareContent(content);
		mController.setShareImage(image);
		WeiXinShareContent weixin = new WeiXinShareContent();
		CircleShareContent circle = new CircleShareContent();
		weixin.setTitle(title);
		circle.setTitle(title);
		weixin.setShareContent(content);
		circle.setShareContent(content);
		weixin.setTargetUrl(shareUrl);
		circle.setTargetUrl(shareUrl);
		weixin.setShareImage(image);
		circle.setShareImage(image);
		// Both platform contents get the same title, text, link and image, and they must be set
		// before openShare or postShare runs.
		mController.setShareMedia(weixin);
		mController.setShareMedia(circle);
		if (platform == null) {
			mController.openShare(this, false);
		} else {
			// A direct post reports through the same listener, so its result also ends in a toast.
			mController.postShare(this, platform, listener);
		}
	}
}
