/*
 * Keeps the offered platforms in order; SSO handlers set here are dropped, so getSsoHandler gives
 * null, unlike the umeng SDK, which keeps them.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the umeng social SDK (share service, not rebuilt): the platforms offered, in order. */
public class SocializeConfig {

    private final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>(Arrays.asList(SHARE_MEDIA.values()));

    public void setSsoHandler(UMSsoHandler handler) {
    }

    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }

    public void removePlatform(SHARE_MEDIA... removed) {
        platforms.removeAll(Arrays.asList(removed));
    }

    public void setPlatformOrder(SHARE_MEDIA... order) {
        platforms.removeAll(Arrays.asList(order));
        platforms.addAll(0, Arrays.asList(order));
    }

    public void closeToast() {
    }

    public SHARE_MEDIA getFirstPlatform() {
        return platforms.get(0);
    }
}
