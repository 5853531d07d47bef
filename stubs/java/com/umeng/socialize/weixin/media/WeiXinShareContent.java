package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

/** Stand-in for the umeng social SDK (share service, not rebuilt): one platform's content. */
public class WeiXinShareContent extends BaseShareContent {
}
