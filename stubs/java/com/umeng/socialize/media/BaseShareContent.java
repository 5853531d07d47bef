package com.umeng.socialize.media;

/** Stand-in for the umeng social SDK (share service, not rebuilt): what one platform shares. */
public class BaseShareContent {

    public void setTargetUrl(String url) {
    }

    public void setTitle(String title) {
    }

    public void setShareContent(String content) {
    }

    public void setShareImage(UMImage image) {
    }
}
