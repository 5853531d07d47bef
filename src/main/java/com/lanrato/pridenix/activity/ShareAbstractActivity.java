/*
 * Base activity for screens that share through the social SDK's UMSocialService. setShare builds
 * one image and copies the title, text, image and target URL into the WeChat, WeChat Moments, QQ
 * and QZone content objects. It then registers the shared listener and either opens the chooser
 * panel or posts straight to one platform. setShare2 and showShareDialog are thin wrappers over
 * it. The listener unregisters itself when it completes, and onDestroy unregisters it again so it
 * is not left registered if a share never finishes.
 */
package com.lanrato.pridenix.activity;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.util.TextUtil;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 带友盟分享的界面：setShare 打开分享面板（platform 为 null）或直接分享到 platform，分享成功后调用
 * shareSuccess()
 */
public abstract class ShareAbstractActivity extends AbstractActivity {

	/**
	 * One controller per activity instance. The content and image set on it are overwritten by
	 * each setShare call.
	 */
	protected final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share",
			RequestType.SOCIAL);

	/**
	 * The same instance is registered in setShare and passed to postShare, so removing it by
	 * reference removes that registration.
	 */
	private final SocializeListeners.SnsPostListener listener = new SocializeListeners.SnsPostListener() {
		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
			// Unregisters before reporting, so the listener is only active between a setShare call
			// and its result.
			mController.unregisterListener(this);
			// 200 成功，40000 为用户取消
			if (stCode == 200) {
				shareSuccess();
			} else if (stCode != 40000) {
				showShortToastMessage("分享失败");
			}
		}
	};

	/**
	 * @param platform 分享平台，为 null 时打开分享面板
	 * @param isLogo 0、1 用应用图标，2 用 picPath 的图片（为空时用应用图标），其他不带图片
	 * @param url 点开分享后打开的链接
	 */
	public void setShare(SHARE_MEDIA platform, String content, int isLogo, String picPath, String url) {
		UMImage image = null;
		// Example: isLogo 2 with an empty picPath falls back to the launcher icon. An isLogo of
		// -1, which setShare2 sends when withLogo is false, leaves image null, so the share goes
		// out without a picture.
		if (isLogo == 0 || isLogo == 1 || (isLogo == 2 && TextUtil.IsEmpty(picPath))) {
			image = new UMImage(this, R.drawable.ic_launcher);
		} else if (isLogo == 2) {
			// picPath is handed to UMImage as a string. Whether it is a web address or a file path
			// is up to the caller.
			image = new UMImage(this, picPath);
		}
		mController.setShareContent(content);
		mController.setShareImage(image);
		BaseShareContent[] medias = { new WeiXinShareContent(), new CircleShareContent(), new QQShareContent(),
				new QZoneShareContent() };
		// Every platform gets the app name as its title and the same text, image and link. The url
		// may be null when it comes from setShare2.
		for (BaseShareContent media : medias) {
			media.setTitle(getString(R.string.app_name));
			media.setShareContent(content);
			media.setShareImage(image);
			media.setTargetUrl(url);
			mController.setShareMedia(media);
		}
		mController.registerListener(listener);
		// A null platform lets the user choose from the panel. Otherwise the share is posted
		// directly, and the listener is passed along as well.
		if (platform == null) {
			mController.openShare(this, false);
		} else {
			mController.postShare(this, platform, listener);
		}
	}

	/**
	 * @param withLogo 带应用图标
	 * @param withUrl 带应用的分享链接
	 */
	public void setShare2(String content, boolean withLogo, boolean withUrl, SHARE_MEDIA platform) {
		// withLogo true maps to isLogo 0 (app icon) and false maps to -1 (no image). isLogo is
		// never 2 here, so picPath is not used. When withUrl is false, null is passed as the
		// target URL.
		setShare(platform, content, withLogo ? 0 : -1, null, withUrl ? getString(R.string.shareUrl) : null);
	}

	/** 打开分享面板 */
	public void showShareDialog(String content, boolean withLogo, boolean withUrl) {
		setShare2(content, withLogo, withUrl, null);
	}

	/** 分享成功后，子类在这里做后续的事 */
	public void shareSuccess() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mController.unregisterListener(listener);
	}

}
