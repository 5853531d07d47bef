/*
 * Registration screen that subclasses adapt by overriding layoutId, codeType, init and submit.
 * onCreate sets the content, registers the page in IntentUtil.ALL_ACTIVITY, then calls init before
 * addListener, because the listeners need the views that init finds. The code button validates the
 * phone, locks itself and requests an SMS code, and on success a 60-second countdown keeps it
 * locked. The submit button runs its checks in order and stops at the first error, which showError
 * displays.
 */
package com.pridenix.sinologin.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pridenix.sinologin.R;
import com.pridenix.sinologin.activity.BaseActivity;
import com.pridenix.sinologin.activity.IBase;
import com.pridenix.sinologin.api.RemoteImpl;
import com.pridenix.sinologin.bean.BaseVo;
import com.pridenix.sinologin.system.Constants;
import com.pridenix.sinologin.task.MyAsyncTask;
import com.pridenix.sinologin.util.IntentUtil;
import com.pridenix.sinologin.util.TextUtil;
import com.pridenix.sinologin.util.ValidUtil;

/**
 * 功能：注册。手机号 + 短信验证码 + 两次密码，同意协议后提交
 */
public class ReightActivity extends BaseActivity implements IBase, View.OnClickListener {

	protected EditText phoneEt;
	protected EditText codeEt;
	protected EditText passwordOneEt;
	protected EditText passwordTwoEt;
	protected Button codeBtn;
	protected Button submitBtn;
	/** 错误提示 */
	private TextView errorTv;
	private CheckBox agreeCb;
	private CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// layoutId is overridable, so a subclass layout is used here, and its views must carry the
		// ids that init looks up.
		setContentView(layoutId());
		IntentUtil.ALL_ACTIVITY.add(this);
		templateButtonLeft.setVisibility(View.VISIBLE);
		init();
		addListener();
	}

	protected int layoutId() {
		return R.layout.activity_register_login;
	}

	/** 验证码用途 */
	protected String codeType() {
		return "register";
	}

	@Override
	public void init() {
		titleView.setText(R.string.account_register);
		phoneEt = (EditText) findViewById(R.id.reight_phone);
		codeEt = (EditText) findViewById(R.id.reight_identifyingcode_et);
		passwordOneEt = (EditText) findViewById(R.id.password_one_et);
		passwordTwoEt = (EditText) findViewById(R.id.password_two_et);
		codeBtn = (Button) findViewById(R.id.reight_identifyingcode_btn);
		submitBtn = (Button) findViewById(R.id.reight_btn);
		errorTv = (TextView) findViewById(R.id.forget_pwd_tv);
		agreeCb = (CheckBox) findViewById(R.id.reight_agree_cb);
	}

	@Override
	public void addListener() {
		templateButtonLeft.setOnClickListener(this);
		codeBtn.setOnClickListener(this);
		submitBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.title_but_left) {
			finish();
		} else if (id == R.id.reight_identifyingcode_btn) {
			if (showError(ValidUtil.validPhone(phoneEt.getText().toString()))) {
				return;
			}
			// The button is locked before the request so repeated taps cannot send several codes.
			// after() or exception() unlocks it on failure, and onFinish unlocks it after the
			// countdown.
			codeBtn.setClickable(false);
			getCode();
		} else if (id == R.id.reight_btn) {
			String password = passwordOneEt.getText().toString();
			// Short-circuit || stops at the first failing check, so only one message shows. The
			// order is phone, code, password rules, matching passwords, then agreement, and each
			// passing check hides the error line again.
			if (showError(ValidUtil.validPhone(phoneEt.getText().toString()))
					|| showError(ValidUtil.validIdentifyingCode(codeEt.getText().toString()))
					|| showError(ValidUtil.validPassword(password))
					|| showError(password.equals(passwordTwoEt.getText().toString()) ? "" : getString(R.string.ensure_password))
					|| (agreeCb != null && showError(agreeCb.isChecked() ? "" : getString(R.string.user_agree)))) {
				return;
			}
			submit(phoneEt.getText().toString(), codeEt.getText().toString(), password);
		}
	}

	/** 有错误时显示并返回 true */
	protected boolean showError(String error) {
		// Text that TextUtil.stringIsNotNull rejects counts as no error: the line is hidden with
		// INVISIBLE, keeping its space, and false is returned.
		if (TextUtil.stringIsNotNull(error)) {
			errorTv.setText(error);
			errorTv.setVisibility(View.VISIBLE);
			return true;
		}
		errorTv.setVisibility(View.INVISIBLE);
		return false;
	}

	private void getCode() {
		final String phone = phoneEt.getText().toString();
		new MyAsyncTask<BaseVo>(true, this, false) {

			@Override
			public BaseVo before(Void... params) throws Exception {
				// codeType() gives the purpose: register here, findPassword in the subclass.
				return RemoteImpl.getInstance().sendCode(phone, codeType());
			}

			@Override
			public void after(BaseVo result) {
				if (Constants.SUCCESS_CODE.equals(result.getCode())) {
					showShortToast("验证码已发送");
					countDown();
				} else {
					codeBtn.setClickable(true);
					showError(result.getMessage());
				}
			}

			@Override
			public void exception() {
				codeBtn.setClickable(true);
			}
		}.execute();
	}

	/** 60 秒后才能重发 */
	private void countDown() {
		codeBtn.setBackgroundResource(R.drawable.nottouch_button);
		timer = new CountDownTimer(60 * 1000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division drops the fraction, so with 42500 ms left the label shows 42.
				codeBtn.setText(String.format(getString(R.string.later_send_again), (int) (millisUntilFinished / 1000)));
			}

			@Override
			public void onFinish() {
				// After a successful send, this is the only place the button unlocks.
				codeBtn.setClickable(true);
				codeBtn.setBackgroundResource(R.drawable.apply_btn_selector_moring);
				codeBtn.setText(getString(R.string.send_again));
			}
		}.start();
	}

	protected void submit(final String phone, final String code, final String password) {
		new MyAsyncTask<BaseVo>(this, getString(R.string.logining)) {

			@Override
			public BaseVo before(Void... params) throws Exception {
				// Sends the product identifier from Constants along with the phone, code and
				// password.
				return RemoteImpl.getInstance().register(phone, code, password, Constants.proIden);
			}

			@Override
			public void after(BaseVo result) {
				if (Constants.SUCCESS_CODE.equals(result.getCode())) {
					showShortToast("注册成功，请登录");
					finish();
				} else {
					showError(result.getMessage());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops ticks that would otherwise keep updating the button of a destroyed
		// page.
		if (timer != null) {
			timer.cancel();
		}
	}
}
