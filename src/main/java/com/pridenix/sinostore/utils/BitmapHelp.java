/*
 * Lazily creates one shared BitmapUtils that caches images under external storage, with a
 * placeholder image and RGB_565 decoding.
 */
package com.pridenix.sinostore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.lidroid.xutils.BitmapUtils;
import com.pridenix.sinostore.R;

public class BitmapHelp {

    private static BitmapUtils bitmapUtils;

    private BitmapHelp() {
    }

    /**
     * Builds and configures the instance on the first call only; later calls ignore appContext and
     * return the same object.
     */
    public static BitmapUtils getBitmapUtils(Context appContext) {
        if (bitmapUtils == null) {
            bitmapUtils = new BitmapUtils(appContext, getCacheRoot(appContext));
            configDefaultInfo();
        }
        return bitmapUtils;
    }

    private static String getCacheRoot(Context appContext) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The cache path is the external storage root followed by three string resources, so those
        // resources must supply their own separators.
        return new StringBuilder(path).append(appContext.getString(R.string.dir)).append(appContext.getString(R.string.app_dir)).append(
                appContext.getString(R.string.cache)).toString();
    }

    private static void configDefaultInfo() {
        bitmapUtils.configDefaultLoadingImage(R.drawable.shop_defaultimgcollect_list_img);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.shop_defaultimgcollect_list_img);
        // RGB_565 uses two bytes per pixel and has no alpha channel, so transparent areas do not
        // survive decoding.
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
    }

}
