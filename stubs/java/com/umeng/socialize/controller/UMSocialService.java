/*
 * Images and per-platform media set here are dropped, unlike the umeng SDK, which shares them
 * along with the text content.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the umeng social SDK's share service (not rebuilt; no platform is reached): keeps the
 * content set on it, and reports a share as posted (code 200) to its listeners, opening the panel
 * meaning the first platform offered.
 */
public class UMSocialService {

    private final SocializeConfig config = new SocializeConfig();
    private final List<CallbackConfig.ICallbackListener> listeners = new ArrayList<CallbackConfig.ICallbackListener>();
    private String shareContent;

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    public void setShareImage(UMImage image) {
    }

    public void setShareMedia(BaseShareContent media) {
    }

    public void registerListener(CallbackConfig.ICallbackListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(CallbackConfig.ICallbackListener listener) {
        listeners.remove(listener);
    }

    public void openShare(Activity activity, boolean forceLogin) {
        for (CallbackConfig.ICallbackListener listener : new ArrayList<CallbackConfig.ICallbackListener>(listeners)) {
            if (listener instanceof SocializeListeners.SnsPostListener) {
                post(config.getFirstPlatform(), (SocializeListeners.SnsPostListener) listener);
            }
        }
    }

    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        post(platform, listener);
    }

    private void post(SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        listener.onComplete(platform, 200, new SocializeEntity(shareContent));
    }
}
