/*
 * Holds per-task options: an optional ready-made progress dialog, plus flags for showing it,
 * template binding, cache fallback and a reload view. Only the dialog and showDialog have setters,
 * so the other three keep their defaults: template off, cache off and reload view on.
 */
package com.lanrato.pridenix.task;

import android.app.ProgressDialog;

/**
 * 网络任务的配置：等待框、是否按字段名绑定界面（模板）、失败时是否读缓存、是否显示重新加载
 */
public class TaskConfig {

	private ProgressDialog progressDialog;
	private boolean showDialog = true;
	private boolean templateEngine = false;
	private boolean cache = false;
	private boolean showReloadView = true;

	public ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	public void setProgressDialog(ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
	}

	public boolean isShowDialog() {
		return showDialog;
	}

	public void setShowDialog(boolean showDialog) {
		this.showDialog = showDialog;
	}

	public boolean isTemplateEngine() {
		return templateEngine;
	}

	public boolean isCache() {
		return cache;
	}

	public boolean isShowReloadView() {
		return showReloadView;
	}
}
