package com.umeng.socialize.bean;

/** Stand-in for the umeng social SDK (share service, not rebuilt): the share platforms. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, RENREN, DOUBAN, SMS, TENCENT
}
