/*
 * Application entry point that starts the push service, loads the saved login into Constants,
 * records the screen size, starts the store module with those values and turns off logging. The
 * instance is published only after init has finished.
 */
package com.lanrato.pridenix.config;

import android.app.Application;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinostore.SinoStore;

public class SinoApplication extends Application {
    /**
     * Set at the end of the setup in onCreate, so getInstance returns null to anything that calls
     * it while the push service or init is still running.
     */
    private static SinoApplication instance;
    public static String CACHE_DIR_SD;
    public static int selectAddress = 0;
    public static String serviceTel;


    public static SinoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        init();
        instance = this;
        // Turns off every log level on the logging utility for the rest of the process.
        LogUtils.allowI=false;
        LogUtils.allowD=false;
        LogUtils.allowE=false;
        LogUtils.allowV=false;
        LogUtils.allowW=false;
  }

  public void init() {
          // If reading the saved login throws, the fields read so far keep their values, the rest
          // keep their defaults, and the screen size and store setup below still run.
          try {
              // user data saved by the login module
              Constants.userId = com.pridenix.sinologin.util.SharedPreferenceUtil.getString(this,
                      LoginActivity.pId);
              Constants.userName = com.pridenix.sinologin.util.SharedPreferenceUtil.getUserName(this);
              Constants.userPhone = com.pridenix.sinologin.util.SharedPreferenceUtil.getString(this,
                      LoginActivity.pPhone);
              Constants.userIntegral = com.pridenix.sinologin.util.SharedPreferenceUtil.getString(this,
                      LoginActivity.pJifen);
              Constants.userBackgroundImg = com.pridenix.sinologin.util.SharedPreferenceUtil.getString(this,
                      LoginActivity.pBackground);
              Constants.userIcon = com.pridenix.sinologin.util.SharedPreferenceUtil.getUserIcon(this);
              Constants.userCenterId = com.pridenix.sinologin.util.SharedPreferenceUtil.getUserId(this);
          } catch (Exception e) {
              e.printStackTrace();
          }
          // Copied into Constants so other classes can size views without needing a Context.
          DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
          Constants.WINDOW_WIDTH = dm.widthPixels;
          Constants.WINDOW_HEIGHT = dm.heightPixels;
          // Passes the values loaded above, which stay empty strings if nothing was saved or
          // reading failed, so the store module starts with whatever login state was found.
          SinoStore.init(this.getApplicationContext(), Constants.userId, Constants.userCenterId, Constants.userPhone,
                  Constants.userName, "0");

    }
}
