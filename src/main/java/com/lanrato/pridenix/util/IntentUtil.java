/*
 * Turns a numeric choice into a screen to open. intentGame maps a game id to one of three lottery
 * activities. goBannerDetail reads one banner's ad type and starts the matching product, video,
 * web, flash-sale, event or external page. intentLoginActivity is the shared guard: the video
 * branches go ahead only when it returns true. goBannerDetail casts the Context, so it needs an
 * Activity, and ad type 6 needs a HomeActivity.
 */
package com.lanrato.pridenix.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ActionActivity;
import com.lanrato.pridenix.activity.HomeActivity;
import com.lanrato.pridenix.activity.lucky.ggl.H_ScratchSelectionActivity;
import com.lanrato.pridenix.activity.lucky.xyzp.TurnActivity;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoActivity;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.beans.BannerBean;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.dradatro.activitymodule.activity.EventDetailActivity;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.activity.SecondKillActivity;

import java.util.List;

/**
 * 
 * IntentUtil 页面跳转
 * 
 */
public class IntentUtil {

/**
 * 
 * intentGame 抽奖跳转
 * 
 * @param tid
 */
	public  static void intentGame(Context context, int tid) {
		// Ids 0, 1 and 2 open the wheel, scratch-card and LeXiaoYao screens; any other id opens
		// nothing.
		switch (tid) {
		case 0:
	        //小转盘
	        Intent intent1 = new Intent(context,TurnActivity.class);
	        context.startActivity(intent1);
	        break;
		case 1:
	        //刮刮乐
	        Intent intent=new Intent(context,H_ScratchSelectionActivity.class);
	         context.startActivity(intent);
	        break;
		case 2:
	        //乐消幺
	        Intent intent2 = new Intent(context,LeXiaoYaoActivity.class);
	        context.startActivity(intent2);
	        break;

		default:
			break;
		}
		
	}
	
	/**
	 * 判断用户是否登录，如果没有登录，跳转到登录页面
	 */
	public static boolean intentLoginActivity(Context context) {
		// Returns true without starting anything when isNoLogin reports true; otherwise it opens
		// LoginActivity and returns false so the caller can stop.
		if (!SharedPreferenceUtil.isNoLogin(context)) {
			Intent intent = new Intent(context, LoginActivity.class);
			context.startActivity(intent);
			return false;
		} else {
			return true;
		}
	}
	/**
	 * 根据广告类型跳转到对应页面
	 */
	public static void goBannerDetail(Context context, List<BannerBean> adv, int i) {
		if (adv != null) {
			int BannerType = 0;
			try {
				// A missing or non-numeric ad type, or an index outside the list, throws here and
				// is caught, leaving 0; no case matches 0, so nothing opens.
				BannerType = Integer.valueOf(adv.get(i).getAd_type());
			} catch (Exception e) {
				e.printStackTrace();
			}
			Intent intent;
			switch (BannerType) {
			// 商品详细页
			case 1:
				if (adv.get(i) != null) {
					// The ad id travels as the goodsId extra, and the slide animation after it
					// requires context to be an Activity.
					intent = new Intent(context, GoodsDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("goodsId", adv.get(i).getAd_id());
					intent.putExtras(bundle);
					context.startActivity(intent);
					((Activity)context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
				break;
				// 视频播放
			case 2:
				// The player gets the id, cover image and name only if the login guard passes;
				// otherwise the login screen has already been started.
				if (IntentUtil.intentLoginActivity(context)) {
					Intent intent2 = new Intent(context, NewVideoPlayingActivity.class);
					intent2.putExtra(NewVideoPlayingActivity.VIDEOID, adv.get(i).getAd_id());
					intent2.putExtra(NewVideoPlayingActivity.IMGURL, adv.get(i).getAd_img());
					intent2.putExtra(NewVideoPlayingActivity.VIDEONAME, adv.get(i).getAd_name());
					context.startActivity(intent2);
				}
				break;
				// webview跳转
			case 3:
				if (TextUtil.IsEmpty(adv.get(i).getAd_url())) {
					break;
				} else {
					int Type = 0;
					try {
						// A browser type that fails to parse stays 0 and selects the in-app page,
						// while values other than 0 and 1 open nothing.
						Type = Integer.valueOf(adv.get(i).getBrowser_type());
					} catch (Exception e) {
						e.printStackTrace();
					}
					switch (Type) {
					case 0:
						intent = new Intent(context, ActionActivity.class);
						intent.putExtra("from", "home");
						intent.putExtra("url", adv.get(i).getAd_url());
						intent.putExtra("Share_content", adv.get(i).getShare_content());
						intent.putExtra("Share_url", adv.get(i).getShare_url());
						context.startActivity(intent);

						break;
					case 1:
						intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						String mUrl = adv.get(i).getAd_url();
						if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
							mUrl = "http://" + mUrl;
						} 
						Uri content_url = Uri.parse(mUrl);
						intent.setData(content_url);
						context.startActivity(intent);
					}
				}
				break;
				// 视频详细页跳转
			case 4:
				// Ad type 4 opens the player only when browser_type is null, and any set value
				// skips it.
				if (adv.get(i).getBrowser_type() == null) {
					if (IntentUtil.intentLoginActivity(context)) {
						Intent intent2 = new Intent(context, NewVideoPlayingActivity.class);
						intent2.putExtra(NewVideoPlayingActivity.VIDEOID, adv.get(i).getAd_id());
						intent2.putExtra(NewVideoPlayingActivity.IMGURL, adv.get(i).getAd_img());
						intent2.putExtra(NewVideoPlayingActivity.VIDEONAME, adv.get(i).getAd_name());
						context.startActivity(intent2);
					}
				}
				break;
			// 秒杀页面
			case 5:
				if (adv.get(i) != null) {
					intent = new Intent(context, SecondKillActivity.class);
					intent.putExtra("id", adv.get(i).getAd_id());
					intent.putExtra("activityId", adv.get(i).getAd_activity());
					context.startActivity(intent);
					((Activity)context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
				break;
			// 跳转购物车
				case 6:
					((HomeActivity)context).changeFragment(2);
					break;
			// 跳转个人中心
				case 7:
					// Reopens HomeActivity with pos 3 as an extra, rather than switching its
					// fragment in place as type 6 does.
					Intent it=new Intent(context,HomeActivity.class);
					it.putExtra("pos", 3);
					context.startActivity(it);
					break;
				case 8: 
				if(TextUtil.IsEmpty(adv.get(i).getAd_url())){
					break;
				}else{
					intent = new Intent(context,EventDetailActivity.class);
					// Product, user id and user name parameters are joined on with &, so a URL
					// ending in ?a=1 becomes
					// ...?a=1&product_id=XN01_MYTV_HMY&user_id=...&user_name=..., and the share
					// content fills both Title and Content.
					String content_url=adv.get(i).getAd_url()+"&product_id="+
							  "XN01_MYTV_HMY"+"&user_id="+Constants.userCenterId+"&"+"user_name="+Constants.userName;
					intent.putExtra("Title", adv.get(i).getShare_content());
					intent.putExtra("share_url", adv.get(i).getShare_url());
					intent.putExtra("Content",adv.get(i).getShare_content());
					intent.putExtra("PicUrl",adv.get(i).getAd_img());
					intent.putExtra("Type", adv.get(i).getAd_type());				
					intent.putExtra("Url", content_url);
					context.startActivity(intent);
				}
			break;
			case 11:
			intent = new Intent();//落地页
			// The intent carries a custom action string, so it opens whichever installed activity
			// declares that action.
			intent.setAction("com.pridenix.dumping.activity.MainActivity.lanrato");				
			context.startActivity(intent);
			break;
			}
		}
	}
}
