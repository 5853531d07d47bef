package com.umeng.socialize.bean;

/** Stand-in for the umeng social SDK (share service, not rebuilt): the kind of service asked for. */
public enum RequestType {
    SOCIAL
}
