package com.umeng.socialize.sso;

/** Stand-in for the umeng social SDK (share service, not rebuilt): Sina sign-in handler. */
public class SinaSsoHandler extends UMSsoHandler {
}
