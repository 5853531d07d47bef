/*
 * Shows URL images through a 64-entry memory cache and a three-thread pool. Unlike xUtils'
 * BitmapUtils, it keeps no disk cache and decodes each image at full size.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for xUtils 2's BitmapUtils (the library is not served): loads an image URL on a worker
 * thread, keeps it in a memory cache and shows it in the view on the main thread, with the
 * configured loading and failure images. Only the members the app calls.
 */
public class BitmapUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    /**
     * Counts entries, not bytes, so 64 large bitmaps all stay in memory.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(64);
    /** The URL each view was last asked to show (not its tag, which the app's adapters use). */
    private static final Map<View, String> SHOWING = new WeakHashMap<View, String>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BitmapDisplayConfig config = new BitmapDisplayConfig();

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The disk cache path is ignored.
     */
    public BitmapUtils(Context context, String diskCachePath) {
        this(context);
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        config.setLoadingDrawable(context.getResources().getDrawable(resId));
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        config.setLoadFailedDrawable(context.getResources().getDrawable(resId));
        return this;
    }

    public BitmapUtils configDefaultBitmapConfig(Bitmap.Config bitmapConfig) {
        config.setBitmapConfig(bitmapConfig);
        return this;
    }

    public <T extends View> void display(T container, String uri) {
        display(container, uri, new DefaultBitmapLoadCallBack<T>());
    }

    public <T extends View> void display(final T container, final String uri, final BitmapLoadCallBack<T> callBack) {
        SHOWING.put(container, uri);
        Bitmap cached = uri == null ? null : CACHE.get(uri);
        if (cached != null) {
            callBack.onLoadCompleted(container, uri, cached, config, BitmapLoadFrom.MEMORY_CACHE);
            return;
        }
        if (config.getLoadingDrawable() != null) {
            callBack.setDrawable(container, config.getLoadingDrawable());
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null uri stops here and never gets the failure image, which xUtils
                        // shows at once for an empty uri.
                        if (uri == null || !uri.equals(SHOWING.get(container))) {
                            return;
                        }
                        if (bitmap == null) {
                            callBack.onLoadFailed(container, uri, config.getLoadFailedDrawable());
                        } else {
                            CACHE.put(uri, bitmap);
                            callBack.onLoadCompleted(container, uri, bitmap, config, BitmapLoadFrom.URI);
                        }
                    }
                });
            }
        });
    }

    private Bitmap load(String uri) {
        if (uri == null || uri.isEmpty()) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config.getBitmapConfig();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
