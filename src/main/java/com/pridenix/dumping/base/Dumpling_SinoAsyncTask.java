/*
 * Thin subclass of MyAsyncTask whose only work is to map its constructor arguments.
 */
package com.pridenix.dumping.base;

import android.content.Context;

import com.dradatro.activitymodule.AsyncTask.MyAsyncTask;

/**
 * 红包模块的网络任务：before() 在后台执行，after() 在界面线程拿到结果，失败时调用 exception()
 */
public abstract class Dumpling_SinoAsyncTask<Params, Progress, Result> extends MyAsyncTask<Params, Progress, Result> {

	public Dumpling_SinoAsyncTask(Context context, boolean isShowProgressDialog, boolean isShowBack) {
		// Passes an empty string, then isShowBack ahead of isShowProgressDialog, which is the
		// reverse of this constructor's order.
		super(context, "", isShowBack, isShowProgressDialog);
	}

	public Dumpling_SinoAsyncTask(Context context, boolean isShowProgressDialog) {
		super(context, isShowProgressDialog);
	}
}
