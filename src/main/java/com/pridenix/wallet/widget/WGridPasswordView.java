/*
 * Builds one numeric password EditText that fills the view's width and is capped at six digits.
 * Every text change, including deletions and clearing, reaches the listener through
 * afterTextChanged with the whole current text. Tapping the field shows the keyboard only once
 * setKeyUtil has supplied a KeyboardUtil; both hooks may be left unset.
 */
package com.pridenix.wallet.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 6 位支付密码输入框：输入变化时告诉 PasswordListener；点击时用 KeyboardUtil 弹出键盘
 */
public class WGridPasswordView extends LinearLayout {

	public interface PasswordListener {
		void setPassWord(String pwd);
	}

	private EditText editText;
	private KeyboardUtil keyUtil;
	private PasswordListener listener;

	public WGridPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		editText = new EditText(context);
		editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		// Typing or pasting past six characters is cut off here, so the listener never sees a
		// longer value.
		editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
		editText.setGravity(Gravity.CENTER);
		// Letter spacing is in ems, so 1 adds one text size between digits.
		editText.setLetterSpacing(1f);
		addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		editText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (keyUtil != null) {
					keyUtil.showKeyboard();
				}
			}
		});
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (listener != null) {
					listener.setPassWord(s.toString());
				}
			}
		});
	}

	public EditText getEditText() {
		return editText;
	}

	public void setKeyUtil(KeyboardUtil keyUtil) {
		this.keyUtil = keyUtil;
	}

	public void setPasswordListener(PasswordListener listener) {
		this.listener = listener;
	}

	public String getPassWord() {
		return editText.getText().toString();
	}
}
