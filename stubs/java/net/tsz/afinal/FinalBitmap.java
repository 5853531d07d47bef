/*
 * Nothing is cached in this stub, so each display call fetches the URI again. afinal's FinalBitmap
 * keeps loaded bitmaps in memory and disk caches.
 */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for afinal's FinalBitmap (the library is not served): loads an image URL on a worker
 * thread and shows it in the view on the main thread, with the loading picture meanwhile and the
 * failure picture when the load fails. Only the members the app calls.
 */
public class FinalBitmap {

    private static final ThreadPoolExecutor EXECUTOR = (ThreadPoolExecutor) Executors.newFixedThreadPool(3);

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap loadingBitmap;
    private Bitmap loadfailBitmap;

    public FinalBitmap(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }

    public FinalBitmap configLoadingImage(int resId) {
        return configLoadingImage(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    public FinalBitmap configLoadingImage(Bitmap bitmap) {
        loadingBitmap = bitmap;
        return this;
    }

    public FinalBitmap configLoadfailImage(int resId) {
        return configLoadfailImage(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    public FinalBitmap configLoadfailImage(Bitmap bitmap) {
        loadfailBitmap = bitmap;
        return this;
    }

    /** Images are kept in memory only, so there is no disk cache to size. */
    public FinalBitmap configDiskCacheSize(int size) {
        return this;
    }

    /** The loading threads are shared by every FinalBitmap. */
    public FinalBitmap configBitmapLoadThreadSize(int size) {
        if (size > EXECUTOR.getMaximumPoolSize()) {
            EXECUTOR.setMaximumPoolSize(size);
            EXECUTOR.setCorePoolSize(size);
        } else {
            EXECUTOR.setCorePoolSize(size);
            EXECUTOR.setMaximumPoolSize(size);
        }
        return this;
    }

    public void display(View view, String uri) {
        display(view, uri, loadingBitmap, loadfailBitmap, false, 0);
    }

    public void display(View view, String uri, int loadingRes, int failRes) {
        display(view, uri, BitmapFactory.decodeResource(context.getResources(), loadingRes),
                BitmapFactory.decodeResource(context.getResources(), failRes), false, 0);
    }

    public void display(View view, String uri, Bitmap loading, Bitmap fail) {
        display(view, uri, loading, fail, false, 0);
    }

    /** round: the picture is shown with corners rounded by roundPx. */
    public void display(final View view, final String uri, Bitmap loading, final Bitmap fail,
            final boolean round, final int roundPx) {
        // The URI is kept in the view's tag, so a late result for an earlier URI is dropped. Any
        // tag the caller put on the view is replaced. afinal instead tracks the pending load
        // through the view's drawable.
        view.setTag(uri);
        show(view, loading);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap loaded = load(uri);
                final Bitmap bitmap = loaded != null && round ? round(loaded, roundPx) : loaded;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (uri == null || uri.equals(view.getTag())) {
                            show(view, bitmap != null ? bitmap : fail);
                        }
                    }
                });
            }
        });
    }

    private static void show(View view, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    private static Bitmap load(String uri) {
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
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap round(Bitmap bitmap, int roundPx) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
