/*
 * A progress dialog with its message preset, so callers only construct and show it.
 */
package com.pridenix.wallet.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中的提示框
 */
public class LoadingDialog1 extends ProgressDialog {

	public LoadingDialog1(Context context) {
		super(context);
		setMessage("加载中");
	}
}
