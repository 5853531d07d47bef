package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for the umeng social SDK (share service, not rebuilt): an image to share, by URL or resource id. */
public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
