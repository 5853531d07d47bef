/*
 * Answers connectivity questions from ConnectivityManager's active network: isNetAwailable is true
 * whenever one exists, isWifi only when its type is Wi-Fi.
 */
package com.lanrato.pridenix.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtil {
    public static boolean isNetAwailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        // Checks only that an active network exists and never calls isConnected on it.
        return netinfo != null;
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getActiveNetworkInfo();
        if (mobileInfo != null && mobileInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else {
            return false;
        }
    }
}
