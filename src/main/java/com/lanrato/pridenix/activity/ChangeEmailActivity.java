/*
 * Lets the user edit their email address, starting from the value passed in the EMAIL extra.
 * Tapping save with changed text validates it, sends it to the server in the background and, on
 * SUCCESS, returns the trimmed address in the same intent with result code 0 before closing.
 * Tapping save with unchanged text just closes.
 */
package com.lanrato.pridenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;

/**
 * 此方法用于修改个人邮箱地址
 */
public class ChangeEmailActivity extends AbstractActivity implements
		OnClickListener, TextWatcher {

	private Intent intent;
	private String email = "";
	private EditText changeEmail;
	private String newEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changeemail);
		init();
		initEvents();
	}

	@Override
	public void init() {
		titleView.setTextColor(getResources().getColor(R.color.black));
		titleView.setText(getResources().getString(R.string.email));
		// 去外面拿邮箱地址
		intent = getIntent();
		// setSelection below uses email's length, so callers must pass the EMAIL extra.
		email = intent.getStringExtra("EMAIL");

		templateButtonRight.setVisibility(View.GONE);
		titleRightText.setText(getResources().getString(R.string.save));
		titleRightText.setTextColor(getResources().getColor(R.color.black));
		changeEmail = (EditText) findViewById(R.id.et_changeemail);
		changeEmail.setText(email);
		changeEmail.setSelection(email.length());// 将光标移到文本尾
	}

	@Override
	public void initEvents() {

		titleRightText.setOnClickListener(this);
		changeEmail.addTextChangedListener(this);
	}

	/**
	 * The watcher callbacks do nothing; the input is read only when save is tapped.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onClick(View v) {
		// A non-empty message from validEmail is shown as the error, and no request is sent.
		if (verify()) {
			String message = ValidUtil.validEmail(newEmail);
			if (!TextUtil.IsEmpty(message)) {
				Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			} else {
				MyAsyncTask<UserVo> myAsyncTask = new MyAsyncTask<UserVo>(this) {

					@Override
					public UserVo execInBackground(Void... params)
							throws Exception {
						return RemoteImpl.getInstance().getChangeEmail(newEmail);
					}

					@Override
					public void exception() {

					}

					@Override
					public void after(UserVo result) {
						if (result != null) {
							Toast.makeText(ChangeEmailActivity.this,
									result.getMessage(), Toast.LENGTH_SHORT)
									.show();
							// The server's message is shown whatever the code; only SUCCESS
							// returns the new address.
							if (result.getCode().equals(Code.SUCCESS)) {
								// 成功后将新邮箱地址返回给上一页
								intent.putExtra("EMAIL", changeEmail.getText()
										.toString().trim());
								// This is 0, the value of RESULT_CANCELED, so callers need to read
								// the EMAIL extra rather than test for RESULT_OK.
								setResult(Integer.parseInt("0"), intent);
								ChangeEmailActivity.this.finish();
							}
						}
					}
				};
				myAsyncTask.execute();
			}
		} else {
			finish();
		}
	}

	/**
	 * Stores the trimmed input in newEmail, which onClick then sends, and returns true only when
	 * it differs from the original address.
	 */
	private boolean verify() {
		newEmail = changeEmail.getText().toString().trim();
		return !email.equals(newEmail);
	}
}
