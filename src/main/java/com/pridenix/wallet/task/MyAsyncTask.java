/*
 * Adds nothing; the constructor forwards all three flags unchanged to the shared base task.
 */
package com.pridenix.wallet.task;

import android.content.Context;

/**
 * 钱包的网络任务：与登录模块共用 MyAsyncTask
 */
public abstract class MyAsyncTask<T> extends com.pridenix.sinologin.task.MyAsyncTask<T> {

	public MyAsyncTask(boolean isShowProgressDialog, Context context, boolean isShowBack) {
		super(isShowProgressDialog, context, isShowBack);
	}
}
