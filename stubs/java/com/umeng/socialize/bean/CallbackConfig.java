package com.umeng.socialize.bean;

/** Stand-in for the umeng social SDK (share service, not rebuilt): the kinds of share callbacks. */
public class CallbackConfig {

    public interface ICallbackListener {
    }
}
