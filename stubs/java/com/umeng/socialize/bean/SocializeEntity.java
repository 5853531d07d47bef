package com.umeng.socialize.bean;

/** Stand-in for the umeng social SDK (share service, not rebuilt): what was shared, handed to the callbacks. */
public class SocializeEntity {

    public final String content;

    public SocializeEntity(String content) {
        this.content = content;
    }
}
