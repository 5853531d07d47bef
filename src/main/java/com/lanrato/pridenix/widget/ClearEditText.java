/*
 * Edit text whose right compound drawable works as a clear button. The constructor keeps that
 * drawable, hides it and listens to its own text, so the drawable shows only while there is text;
 * lifting a finger over the right edge while it shows clears the field.
 */
package com.lanrato.pridenix.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：右边的图片（布局里的 drawableRight）在有文字时显示，点它清空
 */
public class ClearEditText extends EditText implements TextWatcher {

	private Drawable clear;

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Index 2 of getCompoundDrawables is the right-hand drawable; its bounds are set here
		// because setCompoundDrawables draws with the bounds already on each drawable.
		clear = getCompoundDrawables()[2];
		if (clear != null) {
			clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
		}
		showClear(false);
		addTextChangedListener(this);
	}

	private void showClear(boolean visible) {
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], visible ? clear : null, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// getTotalPaddingRight includes the drawable's width, so any release within that right
		// strip counts as a tap on the icon, but only while the icon shows.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getTotalPaddingRight()) {
			setText("");
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		showClear(s.length() > 0);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
