/*
 * Adapts the library base task for this app. before() forwards to execInBackground, and the
 * waiting-dialog hooks consult a TaskConfig. The showDialog flag goes both to the base constructor
 * and into the config, so a later setConfig decides whether these hooks show a dialog.
 */
package com.lanrato.pridenix.task;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 主程序的网络任务：execInBackground() 在后台执行，after() 在界面线程拿到结果，失败时提示并调用
 * exception()；等待框按 TaskConfig 显示
 */
public abstract class MyAsyncTask<T> extends com.dradatro.activitymodule.AsyncTask.MyAsyncTask<Void, Void, T> {

	protected TaskConfig config = new TaskConfig();

	private final Context context;
	private String msg = "加载中";
	private ProgressDialog dialog;

	public MyAsyncTask(Context context) {
		this(context, true);
	}

	public MyAsyncTask(Context context, boolean showDialog) {
		super(context, showDialog);
		this.context = context;
		config.setShowDialog(showDialog);
	}

	public MyAsyncTask(Context context, boolean showDialog, String msg) {
		this(context, showDialog);
		this.msg = msg;
	}

	public abstract T execInBackground(Void... params) throws Exception;

	@Override
	public T before(Void... params) throws Exception {
		return execInBackground(params);
	}

	/** 从缓存取数据显示界面 */
	public void setViewFromCache() throws Exception {
	}

	public MyAsyncTask<T> setConfig(TaskConfig config) {
		this.config = config;
		return this;
	}

	public TaskConfig getConfig() {
		return config;
	}

	@Override
	public void showWaitingDialog(boolean isBack) {
		if (!config.isShowDialog()) {
			return;
		}
		// A dialog supplied through the config is reused as it is and keeps its own message;
		// otherwise a new dialog shows msg.
		dialog = config.getProgressDialog();
		if (dialog == null) {
			dialog = new ProgressDialog(context);
			dialog.setMessage(msg);
		}
		// isBack decides whether the back key can cancel the dialog.
		dialog.setCancelable(isBack);
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}

	@Override
	public void dismissWaitingDialog() {
		// Dismisses only the dialog this task last showed, and does nothing if none was shown.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
