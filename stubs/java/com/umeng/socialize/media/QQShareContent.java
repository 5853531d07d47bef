package com.umeng.socialize.media;

/** Stand-in for the umeng social SDK (share service, not rebuilt): one platform's content. */
public class QQShareContent extends BaseShareContent {
}
