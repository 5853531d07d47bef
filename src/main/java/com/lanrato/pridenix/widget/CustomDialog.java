/*
 * A Dialog that only passes its context to the superclass constructor.
 */
package com.lanrato.pridenix.widget;

import android.app.Dialog;
import android.content.Context;

/**   
 * 自定义对话框
 */
public class CustomDialog extends Dialog{

	public CustomDialog(Context context) {
		super(context);
	}
}
