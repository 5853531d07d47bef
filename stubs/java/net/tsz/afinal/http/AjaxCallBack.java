package net.tsz.afinal.http;

/** Stand-in for afinal's AjaxCallBack (the library is not served): the results of a FinalHttp call. */
public abstract class AjaxCallBack<T> {

    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
