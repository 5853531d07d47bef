package com.umeng.socialize.sso;

import android.content.Intent;

/** Stand-in for the umeng social SDK (share service, not rebuilt): a platform's sign-in handler; nothing signs in. */
public class UMSsoHandler {

    public void addToSocialSDK() {
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
