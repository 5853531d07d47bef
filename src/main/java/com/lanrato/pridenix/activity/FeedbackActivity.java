/*
 * Collects an email address and a feedback message and submits them. The submit button in the
 * title bar runs verify. It requires a non-empty email, a message that TextUtil.stringIsNull does
 * not reject and an address that ValidUtil accepts, and shows a toast for the first failure. A
 * passing form starts a background request; its result message is shown and the screen closes on a
 * success code. The task is kept in a field so onDestroy can cancel it, and a watcher on the
 * message box keeps an "n/300" counter current.
 */
package com.lanrato.pridenix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;

/**
 * 意见反馈提交
 */
public class FeedbackActivity extends AbstractActivity implements View.OnClickListener {

	private EditText email;
	private EditText about;
	private String mEmail;
	private String message;
	/**
	 * Kept so onDestroy can cancel a request that is still running when the activity is destroyed.
	 */
	private MyAsyncTask<BaseVo> asyncTask;
	private TextView num;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		init();
		initEvents();
	}

	@Override
	public void init() {
		
		titleView.setText(R.string.title_feedback);
		templateButtonRight.setVisibility(View.GONE);
		titleRightText.setVisibility(View.VISIBLE);
		titleRightText.setText(R.string.submit);
		titleRightText.setTextColor(R.color.black);
		email = (EditText) findViewById(R.id.et_feedback_email);
		about = (EditText) findViewById(R.id.et_feedback_about);
		num = (TextView) findViewById(R.id.tv_feedback_num);
	}

	@Override
	public void initEvents() {
		
		titleRightText.setOnClickListener(this);
		about.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Updated in onTextChanged with the full text length; this counter only displays
				// the length and does not limit it.
				num.setText(s.length()+"/300");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public void onClick(View v) {

		switch(v.getId()){
			case R.id.title_right_text:
				if(verify()){

					asyncTask = new MyAsyncTask<BaseVo>(this) {
						@Override
						public BaseVo execInBackground(Void... params) throws Exception {
							return RemoteImpl.getInstance().feedBack(mEmail, message);
						}
						
						@Override
						public void exception() {
							// Any failure in the background call is reported as a connection
							// problem, and the form stays open.
							Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.no_connections),
							Toast.LENGTH_SHORT).show();
						}

						@Override
						public void after(BaseVo result) {
							if( result != null ){
								Toast.makeText(FeedbackActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
								if( Code.SUCCESS.equals( result.getCode() ) ){
									finish();
								}
							}
						}
					};
					asyncTask.execute();
				}
				break;
		}
	}
	
	private boolean verify() {
		
		// Neither field is trimmed before validation or sending, so spaces are submitted as typed.
		mEmail = email.getText().toString();
		message = about.getText().toString();
		
		boolean flag = false;
		
		if (TextUtil.IsEmpty(mEmail)) {
			Toast.makeText(this, "请输入邮箱", Toast.LENGTH_SHORT).show();
		} else if (TextUtil.stringIsNull(message)) {
			Toast.makeText(this, "请输入您的宝贵意见", Toast.LENGTH_SHORT).show();
		} else {
			String info = ValidUtil.validEmail( mEmail );
			// ValidUtil.validEmail returns an empty string for an accepted address and a message
			// to show otherwise.
			if ( !"".equals(info) ) {
				Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
			} else {
				flag = true;
			}
		}
		
		return flag;
	}
	
	@Override
	protected void onDestroy() {
		// The null check covers leaving the screen before any submit created a task.
		if (asyncTask != null) {
			asyncTask.cancel(true);
		}
		super.onDestroy();
	}
}
