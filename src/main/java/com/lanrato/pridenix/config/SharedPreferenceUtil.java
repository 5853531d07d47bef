/*
 * Wraps one private SharedPreferences file, named by SHARED_PREFERENCE_NAME, with typed save and
 * get helpers, and checks or clears the login state held in Constants. Each save opens an editor,
 * puts one value and commits it synchronously. Each get returns a fixed default when the key is
 * absent, so a caller cannot tell a missing key from a stored default. Sound and vibrate default
 * to true, unlike getBoolean.
 */
package com.lanrato.pridenix.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanrato.pridenix.util.ACache;
import com.lanrato.pridenix.util.TextUtil;

/**
 * 存放配置
 */
public class SharedPreferenceUtil {
    public static final String ISFIRSTENTER = "isFirstEnter";// 是否第一次进入程序
    public static final String PROGRAMPROMPT = "ProgramPrompt";
    public static final String SHARED_PREFERENCE_NAME = "itktnew";// 存储配置
    public static final String USERNAME = "userName";// 用户名
    public static final String NICKNAME = "nickName";
    public static final String MUSIC = "music";
    public static final String USERID = "userId";
    public static final String USERICON = "userIcon";
    public static final String SOUND = "sound";
    public static final String VIBRATE = "vibrate";
    public static final String INFORMATION = "Information";// 信息存储配置

    /**
     * 判断用户是否登陆
     *
     * @param context
     * @return true: 已经登陆， false: 没有登陆
     */
    public static boolean isNoLogin(Context context) {

        // Returns false when userId is empty as TextUtil.stringIsNull judges it, or when
        // userCenterId is null or empty. Returns true only when both are set, which matches the
        // documented "logged in" result.
        if (TextUtil.stringIsNull(Constants.userId) || TextUtils.isEmpty(Constants.userCenterId)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Removes the cached user record and blanks the name, id and icon. userCenterId and userPhone
     * keep their values, so isNoLogin already returns false because userId is now empty.
     */
    public static void ClearUserData(Context context) {
        ACache aCache = ACache.get(context);
        aCache.remove(CacheContants.USER);
        Constants.userName = "";
        Constants.userId = "";
        Constants.userIcon = "";
    }

    /**
     * commit writes to disk before returning and blocks the calling thread; its success flag is
     * ignored here.
     */
    public static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences shp = context.getSharedPreferences(
                SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        // A missing key yields 0, the same as a stored 0.
        int value = shp.getInt(key, 0);
        return value;
    }

    /*long*/
    public static void saveLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /*long*/
    public static long getLong(Context context, String key) {
        // A missing key yields 0L.
        long value = context.getSharedPreferences(SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE).getLong(key, 0);
        return value;
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences shp = context.getSharedPreferences(
                SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        // A missing key yields false.
        boolean value = shp.getBoolean(key, false);
        return value;
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key) {

        // A missing key yields the empty string, never null.
        String value = context.getSharedPreferences(SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE).getString(key, "");

        return value;
    }

    public static void removeString(Context context, String key) {
        SharedPreferences shp = context.getSharedPreferences(
                SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shp.edit();
        // Removing a key that is absent is a no-op, so this is safe to call repeatedly; it works
        // for any value type, not only strings.
        editor.remove(key);
        editor.commit();
    }

    public static boolean getVibrate(Context context) {
        // Defaults to true when unset, so vibration is on until something saves false under
        // VIBRATE in this same file.
        return context.getSharedPreferences(SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE).getBoolean(VIBRATE, true);
    }

    public static boolean getSound(Context context) {
        // Like getVibrate, this defaults to true when no value has been saved under SOUND.
        return context.getSharedPreferences(SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE).getBoolean(SOUND, true);
    }

}
