package com.umeng.socialize.sso;

import android.app.Activity;

/** Stand-in for the umeng social SDK (share service, not rebuilt): QQ sign-in handler. */
public class QZoneSsoHandler extends UMSsoHandler {

    public QZoneSsoHandler(Activity activity, String appId, String appKey) {
    }
}
