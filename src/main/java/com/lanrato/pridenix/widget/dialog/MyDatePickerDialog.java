/*
 * Passes the listener and the starting date straight to DatePickerDialog; monthOfYear is
 * zero-based, as in Calendar.
 */
package com.lanrato.pridenix.widget.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 日期选择对话框：按钮由调用者设置
 */
public class MyDatePickerDialog extends DatePickerDialog {

	public MyDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear,
			int dayOfMonth) {
		super(context, listener, year, monthOfYear, dayOfMonth);
	}
}
