/*
 * Base activity that adds social sharing through the Umeng social SDK on top of BaseActivity.
 * onCreate first builds the template, then shareInfo configures the service, registers the QQ,
 * QZone and WeChat handlers, and creates one content object per platform. setShare and setWebShare
 * fill those same objects and then either open the share panel or post to one platform. They must
 * not be called before onCreate, because the content objects do not exist until then.
 * onActivityResult forwards SSO login results to the SDK, and onDestroy unregisters the panel
 * listener.
 */
package com.pridenix.sinostore;

import android.content.Intent;
import android.os.Bundle;

import com.pridenix.sinostore.utils.TextUtil;
import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public abstract class ShareAbstractActivity extends BaseActivity {

	/**
	 * Rebuilt on every setShare/setWebShare call and attached to every platform's content.
	 */
	private UMImage umImage;
	private SinaShareContent sinaContent;
	private QZoneShareContent qZoneShareContent;
	private QQShareContent qqShareContent;
	private WeiXinShareContent weixinContent;
	private CircleShareContent circleMedia;
	/**
	 * Created per instance when the activity object is constructed, so it is usable before
	 * onCreate.
	 */
	protected final UMSocialService mController = UMServiceFactory
			.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
	/**
	 * Created in shareInfo; registered only when the share panel is opened.
	 */
	private CallbackConfig.ICallbackListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareInfo();
	}
	/**
	 * 
	 * @param content
	 * @param title
	 * @param platform
	 *            为null时打开分享面板
	 * @param shareUrl
	 * @param isIcon
	 *            0代表使用picUrl网络图片，否则作为图片资源id
	 * @param picUrl
	 */
	public void setShare(String content, String title, SHARE_MEDIA platform,
			String shareUrl, int isIcon, String picUrl) {
		// isIcon doubles as a flag and a value: 0 loads picUrl as a network image, and any other
		// number is used as a drawable resource id. For example, passing
		// R.drawable.shop_ic_launcher ignores picUrl.
		if (isIcon == 0) {
			umImage = new UMImage(this, picUrl);
		} else {
			umImage = new UMImage(this, isIcon);
		}
		// 设置分享内容
		mController.setShareContent(content);
		// 设置分享图片
		mController.setShareImage(umImage);
		// 设置QQ空间分享内容
		qZoneShareContent.setTargetUrl(shareUrl);
		qZoneShareContent.setTitle(title);
		qZoneShareContent.setShareContent(content);
		qZoneShareContent.setShareImage(umImage);
		mController.setShareMedia(qZoneShareContent);

		// 设置QQ分享内容
		qqShareContent.setTargetUrl(shareUrl);
		qqShareContent.setTitle(title);
		qqShareContent.setShareContent(content);
		qqShareContent.setShareImage(umImage);
		mController.setShareMedia(qqShareContent);

		// 设置微信分享内容
		weixinContent.setTargetUrl(shareUrl);
		weixinContent.setTitle(title);
		weixinContent.setShareContent(content);
		weixinContent.setShareImage(umImage);
		mController.setShareMedia(weixinContent);

		// 设置朋友圈分享内容
		circleMedia.setTargetUrl(shareUrl);
		circleMedia.setShareContent(title);
		circleMedia.setTitle(content);
		circleMedia.setShareImage(umImage);
		mController.setShareMedia(circleMedia);

		// A null platform opens the share panel. Results then arrive through the shared listener,
		// which is registered before the panel opens.
		if (platform == null) {
			mController.registerListener(listener);
			try {
				// Exceptions from opening the panel are only printed, so a failure leaves the user
				// without a panel or a message.
				mController.openShare(this, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Posts straight to one platform. A status of 200 shows the success toast, 40000 shows
			// nothing, and any other code shows the failure toast.
			mController.postShare(this, platform, new SocializeListeners.SnsPostListener() {

				@Override
				public void onStart() {
					showShortToast(getResources()
							.getString(R.string.shareing));
				}

				@Override
				public void onComplete(SHARE_MEDIA platform, int stCode,
						SocializeEntity entity) {
					if (stCode == 200) {
						showShortToast(getString(R.string.share_ok));
					} else if (stCode == 40000) {
					} else {
						showShortToast(getString(R.string.share_fail));
					}
				}
			});
		}
	}

	/**
	 * 
	 * @param platform
	 *            分享平台，为null时打开分享面板
	 * @param title
	 * @param content
	 * @param isLogo
	 *            0、1代表应用图标 2代表picPath图片（为空时使用应用图标）
	 * @param picPath
	 * @param url
	 */
	public void setWebShare(SHARE_MEDIA platform, String title, String content,
			int isLogo, String picPath, String url) {
		// 0 and 1 both use the launcher icon. 2 uses picPath, falling back to the icon when
		// TextUtil reports it null. Any other value leaves umImage as the previous call set it,
		// which is null on first use.
		switch (isLogo) {
		case 0:
			umImage = new UMImage(this, R.drawable.shop_ic_launcher);
			break;
		case 1:
			umImage = new UMImage(this, R.drawable.shop_ic_launcher);
			break;
		case 2:
			if (TextUtil.stringIsNull(picPath)) {
				umImage = new UMImage(this, R.drawable.shop_ic_launcher);
			} else {
				umImage = new UMImage(this, picPath);
			}
			break;
		default:
			break;
		}
		// 设置分享内容
		mController.setShareContent(content);
		// 设置分享图片
		mController.setShareImage(umImage);

		// 设置QQ空间分享内容
		qZoneShareContent.setTitle(title);
		qZoneShareContent.setShareContent(content);
		qZoneShareContent.setShareImage(umImage);
		qZoneShareContent.setTargetUrl(url);
		mController.setShareMedia(qZoneShareContent);

		// 设置QQ分享内容
		qqShareContent.setTitle(title);
		qqShareContent.setShareContent(content);
		qqShareContent.setShareImage(umImage);
		qqShareContent.setTargetUrl(url);
		mController.setShareMedia(qqShareContent);

		// 设置朋友圈分享内容
		circleMedia.setTitle(content);
		circleMedia.setShareContent(content);
		circleMedia.setShareImage(umImage);
		circleMedia.setTargetUrl(url);
		mController.setShareMedia(circleMedia);

		// 设置微信分享内容
		weixinContent.setTitle(title);
		weixinContent.setShareContent(content);
		weixinContent.setShareImage(umImage);
		weixinContent.setTargetUrl(url);
		mController.setShareMedia(weixinContent);

		// Here the panel is opened before the listener is registered, the reverse of the order in
		// setShare.
		if (platform == null) {
			mController.openShare(this, false);
			mController.registerListener(listener);
		} else {
			// Unlike setShare, there is no start toast, and the result messages are literal
			// strings rather than resources.
			mController.postShare(this, platform, new SocializeListeners.SnsPostListener() {

				@Override
				public void onStart() {
				}

				@Override
				public void onComplete(SHARE_MEDIA platform, int stCode,
						SocializeEntity entity) {
					if (stCode == 200) {
						showShortToastMessage("分享成功");
					} else if (stCode == 40000) {
					} else {
						showShortToastMessage("分享失败");
					}
				}
			});
		}
	}
	/** 友盟分享 **/
	private void shareInfo() {
		// 设置新浪sso handler
		mController.getConfig().setSsoHandler(new SinaSsoHandler());
		// 移除平台
		mController
				.getConfig()
				.removePlatform(SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN,
						SHARE_MEDIA.SMS, SHARE_MEDIA.TENCENT);
		// Sets the panel's platform order, after the unused platforms are removed.
		mController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN,
				SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
				SHARE_MEDIA.QZONE);
		// 关闭toast
		mController.getConfig().closeToast();
		// Shared content objects that setShare and setWebShare overwrite on each call instead of
		// creating new ones.
		weixinContent = new WeiXinShareContent();
		circleMedia = new CircleShareContent();
		qZoneShareContent = new QZoneShareContent();
		qqShareContent = new QQShareContent();
		sinaContent = new SinaShareContent();
		// QQ
		String qqAppID = getString(R.string.qqAppID);
		String qqAppSecret = getString(R.string.qqAppSecret);
		// QQ and QZone handlers share the same app id and secret read from resources.
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(ShareAbstractActivity.this,
				qqAppID, qqAppSecret);
		qqSsoHandler.addToSocialSDK();

		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(ShareAbstractActivity.this,
				qqAppID, qqAppSecret);
		qZoneSsoHandler.addToSocialSDK();

		// 微信分享
		String wxAppID = getString(R.string.wxAppID);
		String wxAppSecret = getString(R.string.wxAppSecret);
		// 设置微信朋友
		UMWXHandler wxHandler = new UMWXHandler(ShareAbstractActivity.this, wxAppID,
				wxAppSecret);
		wxHandler.showCompressToast(false);
		wxHandler.addToSocialSDK();

		// 设置微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(ShareAbstractActivity.this, wxAppID,
				wxAppSecret);
		// A second WeChat handler marked for the moments feed; both handlers must be added to the
		// SDK to appear in the panel.
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.showCompressToast(false);
		wxCircleHandler.addToSocialSDK();

		// Same status handling as the direct post in setShare: 200 is success, 40000 is silent,
		// and anything else is failure.
		listener = new SocializeListeners.SnsPostListener() {
			@Override
			public void onStart() {
				showShortToast(getResources().getString(R.string.shareing));
			}

			@Override
			public void onComplete(SHARE_MEDIA platform, int eCode,
					SocializeEntity entity) {
				if (eCode == 200) {
					showShortToast(getResources().getString(R.string.share_ok));
				} else if (eCode == 40000) {
				} else {
					showShortToast(getResources().getString(
							R.string.share_fail));
				}
			}
		};
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null only if shareInfo never ran; otherwise removes the listener so the shared service
		// no longer calls into this finished activity.
		if (listener != null) {
			mController.unregisterListener(listener);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/** 使用SSO授权必须添加如下代码 */
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

}
