/*
 * Abstract base for custom dialogs. It fixes the dialog_windowFullscreen theme and makes each
 * subclass supply init, addListener and click handling.
 */
package com.lanrato.pridenix.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lanrato.pridenix.R;

/**
 * 自定义Dialog的公共父抽象类
 * 
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

	public BaseDialog(Context context) {
		super(context, R.style.dialog_windowFullscreen);
	}

	/**
	 * 初始化视图
	 */
	protected abstract void init();

	/**
	 * 加监听器
	 */
	protected abstract void addListener();
	
}
