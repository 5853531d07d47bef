/*
 * Static holder for the application context, user fields and screen size, plus one-time library
 * setup. init must run first, as AppContext does at startup. It stores the context and user data
 * in Constants, reads the screen size, configures the global ImageLoader and turns off xUtils
 * logging. initData and initScore later update the same Constants fields. initData also depends on
 * the context saved by init to send its broadcast.
 */
package com.pridenix.sinostore;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lidroid.xutils.util.LogUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.pridenix.sinostore.system.Constants;

public class SinoStore {
	public static Context context;

	public static void init(Context context, String userId, String userCenterId, String userName, String nickName, String score) {
		SinoStore.context = context;
		Constants.userId = userId;
		Constants.userCenterId = userCenterId;
		Constants.userName = userName;
		Constants.nickName = nickName;
		Constants.score = score;
		// Read from resources at startup so it is set before any screen uses Constants.
		Constants.STOREFLAG = context.getString(R.string.STOREFLAG);
		getDisplayMetrics();
		initImageLoader(context);
		// False turns off all five LogUtils levels at once.
		logToggle(false);
	}
	
	/**
	 * 导入utils包的类中的日志控制开关
	 * @param isDebug
	 */
	private static void logToggle(boolean isDebug){
		LogUtils.allowD = isDebug;
		LogUtils.allowE = isDebug;
		LogUtils.allowI = isDebug;
		LogUtils.allowV = isDebug;
	    LogUtils.allowW = isDebug;
	}
	
	
	/**
	 * universal ImageLoader初始化
	 * @param context
	 */
	private static void initImageLoader(Context context) {
		// This configuration tuning is custom. You can tune every option, you
		// may tune some of them,
		// or you can create default configuration by
		// ImageLoaderConfiguration.createDefault(this);
		// method.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.memoryCacheExtraOptions(480, 800) 
				.threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.memoryCacheSize(2 * 1024 * 1024)
				.memoryCacheSizePercentage(13)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.imageDownloader(new BaseImageDownloader(context,5000,30*1000))
				.writeDebugLogs()
				.build();
		// Registers the config on the process-wide ImageLoader, which must happen before any image
		// load. The config sets 3 worker threads and LIFO order, so the newest requests load
		// first. Disk cache files are named by MD5 and capped at 50 * 1024 * 1024 = 52,428,800
		// bytes. Downloads use a 5000 ms connect timeout and a 30,000 ms read timeout.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * 跟新用户信息
	 * @param userId
	 * @param userCenterId
	 * @param userName
	 * @param nickName
	 * @param score
	 */
	public static void initData(String userId, String userCenterId, String userName, String nickName, String score) {
		Constants.userId = userId;
		Constants.userCenterId = userCenterId;
		Constants.userName = userName;
		Constants.nickName = nickName;
		Constants.score = score;
		// The broadcast is sent only when all four strings are empty and score is exactly "0". For
		// example, ("", "", null, "", "0") sends it, while the same call with score "5" or null
		// does not. It uses the context stored by init, so calling this before init throws
		// NullPointerException.
		if(TextUtils.isEmpty(userId) && TextUtils.isEmpty(userCenterId) && TextUtils.isEmpty(userName) && TextUtils.isEmpty(nickName) && "0".equals(score)){
			Intent intent = new Intent(context.getString(R.string.action_change_shopcar_num));
			context.sendBroadcast(intent);
		}
	}
	
	/**
	 * 积分改变通知
	 * @param score
	 */
	public static void initScore(String score){
		// Updates only the score; no broadcast is sent.
		Constants.score = score; 
	}
	
	/**
	 * Pixel sizes read once during init, so they keep the orientation the screen had at startup.
	 */
	public static int WIDTHPIXELS;
	public static int HEIGHTPIXELS;
	private static void getDisplayMetrics() {
		WIDTHPIXELS = context.getResources().getDisplayMetrics().widthPixels;
		HEIGHTPIXELS = context.getResources().getDisplayMetrics().heightPixels;
	}

}
