/*
 * Fixes the library task's type arguments to Void, Void and T. The four constructors fill the
 * parent's message, back and progress-dialog arguments from different shortcuts, and the flags not
 * given default to true.
 */
package com.pridenix.sinologin.task;

import android.content.Context;

/**
 * 登录模块的网络任务：before() 在后台执行，after() 在界面线程拿到结果，失败时提示并调用 exception()
 */
public abstract class MyAsyncTask<T> extends com.dradatro.activitymodule.AsyncTask.MyAsyncTask<Void, Void, T> {

	public MyAsyncTask(Context context, String msg) {
		super(context, msg, true, true);
	}

	public MyAsyncTask(boolean isShowProgressDialog, Context context) {
		super(context, isShowProgressDialog);
	}

	public MyAsyncTask(boolean isShowProgressDialog, Context context, boolean isShowBack) {
		// Passes an empty message, so only the two flags vary.
		super(context, "", isShowBack, isShowProgressDialog);
	}

	public MyAsyncTask(Context context, boolean isShowBack, String msg) {
		super(context, msg, isShowBack, true);
	}
}
