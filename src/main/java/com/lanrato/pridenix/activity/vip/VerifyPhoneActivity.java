/*
 * Screen that takes a phone number, requests a verification code for it and then submits the
 * registration. Tapping the get-code view validates the number and runs getAuthCode on a
 * background task. That result either shows an error dialog or starts a 60-second countdown that
 * blocks repeat requests. Tapping finish needs the consent box checked and verify() to pass, which
 * fills phone, code and username. finishRegist then sends those, together with nickname and pwd
 * from the launching Intent, and on success opens the next screen chosen by rigestCode.
 */
package com.lanrato.pridenix.activity.vip;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.beans.AuthCodeVo;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;
import com.lanrato.pridenix.widget.dialog.DialogBuilder;
import com.lanrato.pridenix.widget.dialog.MDialogMethod;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyPhoneActivity extends AbstractActivity implements View.OnClickListener{
	private EditText userPhone,verificationCode;
	private TextView getVerificationCode,underline;
	private CheckBox consent;
	private Button registFinish;
	private Timer  timer;
	/**
	 * Seconds left in the resend countdown; it is put back to 60 when the countdown ends, so the
	 * next request starts from full.
	 */
	private int time = 60;
	private String rigestCode="1";//"1"="注册;"2"="提取"
	private String phone;
	private String code;
	private String nickname;
	/**
	 * Phone number used as the account name: the get-code tap sets it from the raw field text,
	 * verify() sets it again from the trimmed text, and both network calls read it.
	 */
	private String username;
	private String pwd=null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_verifyphone);
		titleView.setText(R.string.btn_regist);
		Intent get = getIntent();
		// Either extra is null when the caller did not supply it; both are passed as they are to
		// the register call.
		nickname = get.getStringExtra("nickname");
		pwd = get.getStringExtra("pwd");
		initView();
		setListener();
	}
	private void setListener() {
		getVerificationCode.setOnClickListener(this);
		consent.setOnClickListener(this);
		underline.setOnClickListener(this);
		registFinish.setOnClickListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		hideInputMethod();
	}

	/**
	 * 隐藏软键盘
	 */
	protected void hideInputMethod() {
		InputMethodManager imm = (InputMethodManager) getApplicationContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the focused view's window token, so nothing is hidden when no view has focus.
		View focus = getCurrentFocus();
		if (imm != null && focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	private void initView() {
		userPhone=(EditText) findViewById(R.id.user_phone);
		verificationCode=(EditText) findViewById(R.id.verification_code);
		getVerificationCode=(TextView) findViewById(R.id.get_verification_code);
		consent=(CheckBox) findViewById(R.id.consent);
		registFinish=(Button) findViewById(R.id.regist_finish);
		underline=(TextView) findViewById(R.id.underline);
		// setFlags replaces all of the paint's flags with the underline flag rather than adding to
		// them.
		underline.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		underline.setText(R.string.user_agreement);
		underline.setTextColor(getResources().getColor(R.color.text_red));

	}
	private void getAuthCode() {
		new LoadNetDataTask<AuthCodeVo>(){

			@Override
			public AuthCodeVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public AuthCodeVo execInBackground(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getAuthCode(username,rigestCode);
			}

			@Override
			public void setView(AuthCodeVo result) {
				// Only a non-null result whose status is not "1" counts as a failure; a null
				// result or status "1" goes to the countdown branch.
				if(result!=null&&!"1".equals(result.getStatus())){
					//显示获取验证码错误信息
					DialogBuilder builder = new DialogBuilder(VerifyPhoneActivity.this, false);
					String info = result.getMsg();
					// Falls back to a local message when the server sends no text.
					if(TextUtil.IsEmpty(info)){
						info = getString(R.string.verification_code_error);
					}
					builder.DailogBtnInfo1(info, R.layout.custom_dialog_one_info, new MDialogMethod() {
						@Override
						public void dialogOk(AlertDialog dialog) {
							dialog.dismiss();
						}
						@Override
						public void dialogCancel(AlertDialog dialog) {
							dialog.dismiss();
						}
					});
					// Re-enables the view so the user can ask for a code again.
					getVerificationCode.setClickable(true);
					getVerificationCode.setText("获取验证码");
				}else{
					//显示倒计时
					getVerificationCode.setText(time+"S");
					// Disabling clicks stops a second request while the countdown runs.
					getVerificationCode.setClickable(false);
					timer = new Timer();
					final TimerTask timerTask = new TimerTask() {

						@Override
						public void run() {

							// The TimerTask runs on the Timer's own thread, so the view update is
							// posted to the UI thread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									time--;
									getVerificationCode.setText(time+"S");
									// Trace: the first tick, one second after the request, shows
									// 59S; after 61 ticks time is -1, so it goes back to 60, the
									// timer stops and the original label returns.
									if(time < 0){
										time=60;
										timer.cancel();
										getVerificationCode.setClickable(true);
										getVerificationCode.setText("获取验证码");
									}
								}
							});

						}
					};
					// First tick after 1000 ms, then one every 1000 ms.
					timer.schedule(timerTask, 1000, 1000);
				}
			}
		}.loadData();
	}
	private void finishRegist() {
		new LoadNetDataTask<UserVo>(){

			@Override
			public UserVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public UserVo execInBackground(Void... params) throws Exception {
				// Reads the username and code set by verify(), plus the CHANNEL value from shared
				// preferences.
				return RemoteImpl.getInstance().getRegisterVo(username, nickname, pwd,code,SharedPreferenceUtil.getString(getApplicationContext(), "CHANNEL"));
			}

			@Override
			public void setView(UserVo result) {
				if(result!=null&&result.getCode().equals(Code.SUCCESS)) {
					// rigestCode picks the next screen: "1" opens ImprovedInforActivity with the
					// returned coin and user name, "2" opens ResetPwdActivity, and any other value
					// opens nothing after a successful reply.
					if(rigestCode.equals("1")){
						//注册
						Intent go =new Intent(getApplicationContext(), ImprovedInforActivity.class);
						go.putExtra(ImprovedInforActivity.COIN, result.getCoin());
						go.putExtra(ImprovedInforActivity.USER_NAME, result.getUser_name());

						startActivity(go);
						// Adds this activity to the shared history list kept on LoginActinity.
						LoginActinity.activity_history.add(VerifyPhoneActivity.this);
					}else if(rigestCode.equals("2")){
						//提取
						Intent go =new Intent(getApplicationContext(), ResetPwdActivity.class);
						startActivity(go);
						LoginActinity.activity_history.add(VerifyPhoneActivity.this);
					}
				}else{
                    // Reached when result is null as well, in which case a generic message is shown.
                    showShortToastMessage(result != null ? result.getMessage() : "注册失败");
				}

			}
		}.loadData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.underline://用户协议
			Intent goPro =new Intent(this, RegistProtocolActivity.class);
			startActivity(goPro);
			break;
		case R.id.get_verification_code://获取验证码
			// validPhone returns error text, so any non-empty result rejects the number; this
			// local phone hides the field of the same name.
			String phone = ValidUtil.validPhone(userPhone.getText().toString());
			if(TextUtil.isNotEmpty(phone)){
				showShortToastMessage(phone);
			}else {
				// Stores the untrimmed field text as username for the code request.
				username=userPhone.getText().toString();
				getAuthCode();
			}
			break;
		case R.id.regist_finish://确定注册
			// Consent is checked before either field is validated.
			if(!consent.isChecked()){
				showShortToastMessage("请同意用户注册协议");
			}else {
				if (verify()) {
					finishRegist();
				}
			}
			break;
		}
	}

	/**
	 * Trims both fields into phone and code, then returns true only when the phone passes
	 * validPhone and the code is non-empty; otherwise it toasts the first problem it finds.
	 * finishRegist reads these fields, so it must run only after this returns true.
	 */
	private boolean verify() {
		boolean pass = false;

		phone = userPhone.getText().toString().trim();
		code = verificationCode.getText().toString().trim();

		String validPhoneResult = ValidUtil.validPhone(phone);
		if (!TextUtil.IsEmpty(validPhoneResult)) {
			showShortToastMessage(validPhoneResult);
		} else if (TextUtil.IsEmpty(code)) {
			showShortToastMessage("校验码不能为空");
		} else {
			//手机号码作为用户名
			username = phone;
			pass = true;
		}

		return pass;
	}

}
