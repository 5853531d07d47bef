/*
 * Shows and hides the system soft keyboard for one EditText and remembers which of the two it last
 * asked for. isShow follows these calls only, not whether the keyboard really appeared or was
 * closed by the user.
 */
package com.pridenix.wallet.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 给密码框弹出、收起数字键盘（系统输入法）
 */
public class KeyboardUtil {

	private EditText editText;
	private InputMethodManager imm;
	private boolean isShow;

	/** isRandom：乱序键盘，系统输入法不支持，不起作用 */
	public KeyboardUtil(Context context, EditText editText, boolean isRandom) {
		this.editText = editText;
		imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void showKeyboard() {
		// Focus comes first so that showSoftInput targets this field.
		editText.requestFocus();
		imm.showSoftInput(editText, 0);
		isShow = true;
	}

	public void hideKeyboard() {
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		isShow = false;
	}

	public boolean getShowKeyboard() {
		return isShow;
	}
}
