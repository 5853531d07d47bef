/*
 * Drives a password-free sign-in screen where the user enters a phone number, requests a
 * verification code, types it, and submits both to the server. Two text watchers keep phoneflag
 * and verificationflag in step with the validators and enable the submit button only when both
 * hold. A successful code request starts a once-per-second countdown that locks the resend button.
 * A successful login stores the returned profile and sends two in-package broadcasts, then runs
 * submitData, whose own success stores more fields, broadcasts again and shows the login dialog.
 */
package com.pridenix.sinologin.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pridenix.dumping.DumplingInterface;
import com.pridenix.sinologin.R;
import com.pridenix.sinologin.activity.BaseActivity;
import com.pridenix.sinologin.activity.IBase;
import com.pridenix.sinologin.api.RemoteImpl;
import com.pridenix.sinologin.bean.BaseVo;
import com.pridenix.sinologin.bean.LoginVo;
import com.pridenix.sinologin.bean.UserInfoVo;
import com.pridenix.sinologin.dialog.AllowPhoneNumDialog;
import com.pridenix.sinologin.dialog.LoginDialog;
import com.pridenix.sinologin.system.Constants;
import com.pridenix.sinologin.task.MyAsyncTask;
import com.pridenix.sinologin.util.IntentUtil;
import com.pridenix.sinologin.util.SharedPreferenceUtil;
import com.pridenix.sinologin.util.TextUtil;
import com.pridenix.sinologin.util.ValidUtil;
import com.pridenix.wallet.app.SinoValueManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 快速登录  没有密码
 *
 */
public class NoPasswordQuicklyLoginActivity extends BaseActivity implements IBase,View.OnClickListener{

	private Button registerBtn;
	private EditText registerPhone;
	private EditText registerPassword;
	/**
	 * Last verification code typed, refreshed by the second text watcher and sent by noPWDLogin.
	 */
	private String identifyingCodeStr	;
	/**
	 * Seconds left on the resend countdown; haveTime decrements it once per tick and resets it to
	 * 60 when it drops below 1.
	 */
	private int recLen = 60 ;
	private String proIden = Constants.proIden ;
	/**
	 * Set by the phone watcher and again just before a code request, then reused by both the login
	 * request and submitData.
	 */
	private String phone;
	/**
	 * True while the phone text passes ValidUtil.validPhone; paired with verificationflag to gate
	 * the submit button.
	 */
	private boolean phoneflag = false ;
	private boolean verificationflag = false ;
	/**
	 * Line number read from the telephony service in onCreate; stays empty if that lookup throws.
	 */
	private String phoneId = "" ;
	/**
	 * Set to true only when onCreate prefills the phone field from the device line number.
	 */
	private boolean agreeflag = false ;
	private Button reight_identifyingcode_btn ;
	private TextView verification_code_error ;
	
	private TextView knowRules;
	/**
	 * Caller-supplied "index" extra, -1 when absent, echoed back in the login broadcasts.
	 */
	private int mIndedx = -1 ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_password_login);
		// Registering in the shared list lets IntentUtil.finishActivityAll close this screen after
		// login or when the login request throws.
		if(IntentUtil.ALL_ACTIVITY != null){
			IntentUtil.ALL_ACTIVITY.add(this);
		}
		titleView.setText("快速登录");
		templateButtonLeft.setVisibility(View.VISIBLE);
		titleRightText.setVisibility(View.GONE);
		mIndedx = getIntent().getIntExtra("index", -1);
		init();
		addListener();
		// Prefill keeps the last 11 characters of the device number, so a 13-character number
		// keeps characters 2 through 12. Any exception, such as a failed lookup or a number
		// shorter than 11 characters, is swallowed and leaves the field empty.
		try {
			TelephonyManager tm=(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			phoneId = tm.getLine1Number(); 
			if(!phoneId.equals("") && phoneId != null){
				String subPhone = phoneId.substring(phoneId.length() -11,phoneId.length()); 
				registerPhone.setText(subPhone);
				agreeflag = true ;
			
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void init() {
		registerBtn = (Button) findViewById(R.id.reight_btn);
		// The submit button starts disabled; only the text watchers re-enable it once both inputs
		// validate.
		registerBtn.setClickable(false);
		registerBtn.setText(getResources().getString(R.string.login));
		registerPhone = (EditText) findViewById(R.id.reight_phone);
		// This field is validated as a verification code by the second watcher and its text is
		// sent as the code in noPWDLogin.
		registerPassword = (EditText) findViewById(R.id.reight_identifyingcode_et);
		reight_identifyingcode_btn = (Button) findViewById(R.id.reight_identifyingcode_btn);
		verification_code_error = (TextView) findViewById(R.id.forget_pwd_tv);
		knowRules = (TextView) findViewById(R.id.quickly_login_rules);
		
	}

	@Override
	public void addListener() {
		templateButtonLeft.setOnClickListener(this);
		titleRightText.setOnClickListener(this);
		registerBtn.setOnClickListener(this);
		reight_identifyingcode_btn.setOnClickListener(this);
		knowRules.setOnClickListener(this);
		registerPhone.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// A non-empty message from validPhone means the number is invalid, so the flag
				// clears and the button is disabled. Otherwise the button is enabled only if the
				// code has already validated, so together the two watchers require both inputs to
				// be valid.
				phone = registerPhone.getText().toString();
				String validPhoto = ValidUtil.validPhone(phone);
				if(TextUtil.stringIsNotNull(validPhoto)){
					phoneflag = false ;
					registerBtn.setClickable(false);
					registerBtn.setBackgroundResource(R.drawable.nottouch_button);
				}else{
					phoneflag = true ;
					if(verificationflag){
						registerBtn.setClickable(true);
						registerBtn.setBackgroundResource(R.drawable.apply_btn_selector_moring);
					}
				}
			}
		});
		registerPassword.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Mirror of the phone watcher: the code's validity sets verificationflag, and the
				// button is enabled only if phoneflag is already true.
				identifyingCodeStr = registerPassword.getText().toString();
				String validIdentifyingCode = ValidUtil.validIdentifyingCode(identifyingCodeStr);
				if(TextUtil.stringIsNotNull(validIdentifyingCode)){
					verificationflag = false ;
					registerBtn.setClickable(false);
					registerBtn.setBackgroundResource(R.drawable.nottouch_button);
				}else{
					verificationflag = true ;
					if(phoneflag){
						registerBtn.setClickable(true);
						registerBtn.setBackgroundResource(R.drawable.apply_btn_selector_moring);
					}
				}
			}
		});
		
	
	}

	@Override
	public void onClick(View v) {
		Intent intent = null ;
		int id = v.getId();
		if (id == R.id.reight_btn) {
			// Both flags are checked again here, as a second gate alongside the button's clickable
			// state.
			if(phoneflag & verificationflag){
				noPWDLogin();
			}
		} else if (id == R.id.reight_identifyingcode_btn) {
			// The phone is re-read and validated before requesting a code; an invalid number shows
			// the validator's message and no request is sent.
			phone = registerPhone.getText().toString();
			String validPhone = ValidUtil.validPhone(phone);
			if(TextUtil.stringIsNotNull(validPhone)){
				verification_code_error.setText(validPhone);
				verification_code_error.setVisibility(View.VISIBLE);
				return ;
			}
			verification_code_error.setVisibility(View.INVISIBLE);
			// Disabling the button blocks repeat requests. The 203, 99, other-code and exception
			// paths re-enable it, code 1 leaves that to the end of the countdown, and code 100
			// leaves it disabled.
			reight_identifyingcode_btn.setClickable(false);
			getIdentifyinCode() ;
		} else if (id == R.id.title_but_left) {
			finish() ;
		} else if (id == R.id.title_right_text) {
			intent = new Intent(this,ReightActivity.class);
		} else if (id == R.id.quickly_login_rules) {
			intent = new Intent(this,KnowPassportActivity.class);
		}
		if(intent != null){
		startActivity(intent);
		}
	}
/**
 * 获取验证码
 */
	private void getIdentifyinCode(){
		// Result codes are compared as strings: "1" starts the countdown, "100" shows the
		// phone-number dialog, "203" and "99" show their own messages, and any other code shows
		// the generic failure text.
		new MyAsyncTask<BaseVo>(true,this, false){

			@Override
			public BaseVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().NoPasswordLoginCode(phone);
			}

			@Override
			public void after(BaseVo result) {
				if(result.getCode().equals("1")){
					haveTime();
					showShortToast("验证码已发送");
					verification_code_error.setVisibility(View.INVISIBLE);
				}else if(result.getCode().equals("100")){
					allowdialog(); 
				}else if(result.getCode().equals("203")){
					reight_identifyingcode_btn.setClickable(true);
					verification_code_error.setVisibility(View.VISIBLE);
					verification_code_error.setText(getString(R.string.code203));
				}else if(result.getCode().equals("99")){
					reight_identifyingcode_btn.setClickable(true);
					verification_code_error.setVisibility(View.VISIBLE);
					verification_code_error.setText(getString(R.string.code99));
				}else{
					reight_identifyingcode_btn.setClickable(true);
					verification_code_error.setVisibility(View.VISIBLE);
					verification_code_error.setText(getString(R.string.verifynum_failed));
				}
			
			}

			@Override
			public void exception() {
				reight_identifyingcode_btn.setClickable(true);
				verification_code_error.setVisibility(View.VISIBLE);
				verification_code_error.setText(getString(R.string.verifynum_failed));
				}}.execute();
	}
	private void haveTime(){
			// Ticks every second after a one-second delay, each tick running on the UI thread
			// because it updates views. Starting from 60, the first tick shows 59 and the 60th
			// brings recLen to 0, which cancels the timer, restores the button and resets recLen
			// to 60 for the next request.
			Timer timer = new Timer();
			TimerTask task = new TimerTask() {
				
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							recLen--;
							reight_identifyingcode_btn.setBackgroundResource(R.drawable.nottouch_button);
							reight_identifyingcode_btn.setText(String.format(getString(R.string.later_send_again), recLen));
							if(recLen < 1){
								timer.cancel();
								reight_identifyingcode_btn.setClickable(true);
								recLen = 60 ;
								reight_identifyingcode_btn.setBackgroundResource(R.drawable.apply_btn_selector_moring);
								reight_identifyingcode_btn.setText(getString(R.string.send_again));
							}
						}
					});
				}
			};
			timer.schedule(task, 1000,1000);
		}
/**
 * 登录
 */
	private void noPWDLogin() {
		new MyAsyncTask<BaseVo>(this, false,getString(R.string.logining)) {
			@Override
			public BaseVo before(Void... params) throws Exception {
				// Sends the phone, the typed code and the proIden value copied from Constants at
				// construction.
				return RemoteImpl.getInstance().NoPasswordLogin(phone, identifyingCodeStr, proIden);
			}

			@Override
			public void after(BaseVo result) {
				if(result.getCode().equals("1")){
					verification_code_error.setVisibility(View.INVISIBLE);
					showShortToast("登录成功，正在为您跳转");
					// On code "1" the returned profile is written to shared preferences and
					// mirrored into static Constants fields, where other code reading Constants
					// sees the signed-in user.
					UserInfoVo info = result.getResult();
					SharedPreferenceUtil.saveUserName(NoPasswordQuicklyLoginActivity.this, info.getUserName());
					SharedPreferenceUtil.saveNickName(NoPasswordQuicklyLoginActivity.this, info.getNickname());
					SharedPreferenceUtil.saveUserIcon(NoPasswordQuicklyLoginActivity.this, info.getSrc());
					SharedPreferenceUtil.saveUserId(NoPasswordQuicklyLoginActivity.this, info.getId());
					SharedPreferenceUtil.saveSex(NoPasswordQuicklyLoginActivity.this, info.getSex());
					SharedPreferenceUtil.saveString(NoPasswordQuicklyLoginActivity.this, LoginActivity.pPhone, info.getPhone());
					Constants.nickname = info.getNickname();
					Constants.username = info.getUserName();
					Constants.userId = info.getId();
					Constants.userIcon = info.getSrc();
					Constants.sex = info.getSex();
					SinoValueManager.getInstance().setIdProductPhone(NoPasswordQuicklyLoginActivity.this, info.getId(), Constants.proIden , info.getUserName());
					DumplingInterface.login(NoPasswordQuicklyLoginActivity.this,info.getUserName(),info.getId());
					//发送广播
					Intent intent = new Intent();
					intent.putExtra("code", result.getCode());
					intent.putExtra("userInfo", result.getResult());
					intent.putExtra("index", mIndedx);
					intent.setAction("com.pridenix.sinologin.receiver.LoginReceiver");
					intent.setPackage(getPackageName());
					sendBroadcast(intent);
					//通知主包
					Intent intent_main = new Intent() ;
					intent_main.putExtra("code", result.getCode());
					intent_main.putExtra("userInfo", result.getResult());
					intent_main.putExtra("loginvo", result);
					// Flag 1 distinguishes this send from the one in submitData, which uses the
					// same action with flag 2.
					intent_main.putExtra("flag", 1);
					intent_main.setAction("com.pridenix_main_project_lanrato");
					intent_main.setPackage(getPackageName());
					sendBroadcast(intent_main);
					// submitData runs only after a successful login and reuses the same phone
					// field.
					submitData();
				}else{
					verification_code_error.setVisibility(View.VISIBLE);
					verification_code_error.setText("验证失败，请重新验证");
					showShortToast("验证失败，请重新验证");
				}
			}

			@Override
			public void exception() {
				showShortToast("系统正在维护哦~");
				// On a request exception, the receiver still gets a broadcast with an empty code
				// and the caller's index, and every tracked activity is finished.
				Intent intent = new Intent();
				intent.putExtra("code", "");
				intent.putExtra("index", mIndedx);
				intent.setAction("com.pridenix.sinologin.receiver.LoginReceiver");
				intent.setPackage(getPackageName());
				sendBroadcast(intent);
				IntentUtil.finishActivityAll();
			}
		}.execute();

	}
	/**
	 * 登录成功弹框
	 */

	private void dialog() {
		// Shown only from submitData's success branch; both buttons close all tracked activities,
		// and cancel also opens KnowPassportActivity.
		LoginDialog dialog = new LoginDialog(this);
		dialog.setCallBack(new LoginDialog.CallBack() {

			@Override
			public void sure() {
				IntentUtil.finishActivityAll();
				// 要跳转到首页面
				showShortToast("登录成功，跳转首页面");
				
			}

			@Override
			public void cancle() {
				IntentUtil.finishActivityAll();
				Intent accountIntent = new Intent(NoPasswordQuicklyLoginActivity.this,
						KnowPassportActivity.class);
				startActivity(accountIntent);
			}
		});

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	private void allowdialog(){
		// Both buttons dismiss the dialog; cancel then opens ReightActivity.
		final AllowPhoneNumDialog dialog = new AllowPhoneNumDialog(this) ;
		dialog.setCallBack(new AllowPhoneNumDialog.AllowCallBack() {

			@Override
			public void sure() {
				dialog.dismiss();
			}

			@Override
			public void cancle() {
				dialog.dismiss();
				Intent intent = new Intent(NoPasswordQuicklyLoginActivity.this, ReightActivity.class);
				startActivity(intent);
			}
		});
		dialog.show() ;
		
	}
	//登录成功数据上传
		private void submitData() {

			new MyAsyncTask<LoginVo>(false, this) {

				@Override
				public LoginVo before(Void... params) throws Exception {
					// Posts the phone with two empty strings for the remaining parameters.
					return RemoteImpl.getInstance().phpLoginSubmitData(phone, "",
							"");
				}

				@Override
				public void after(final LoginVo result) {
					// On code "1", each returned field is stored under its LoginActivity key, then
					// a broadcast with flag 2 goes out before the success dialog; any other code
					// only shows the server message.
					if (result.getCode().equals("1")) {
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pUsername, result.getUser_name());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pNickname, result.getNick_name());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pImg, result.getImg());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pId, result.getId());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pSex, result.getSex());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pJifen, result.getJifen());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pRemark, result.getRemark());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pTag, result.getTag());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pUserid, result.getUserid());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pEmail, result.getEmail());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pQuyu, result.getQuyu());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pChannel, result.getChannel());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pCoin, result.getCoin());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pShengri, result.getShengri());
						SharedPreferenceUtil.saveString(
								NoPasswordQuicklyLoginActivity.this,
								LoginActivity.pBackground,
								result.getBackground());

						// 通知主包

						Intent intent_main = new Intent();
						intent_main.putExtra("code", result.getCode());
						intent_main.putExtra("loginvo", result);
						intent_main.putExtra("flag", 2);
						intent_main
								.setAction("com.pridenix_main_project_lanrato");
						intent_main.setPackage(getPackageName());
						sendBroadcast(intent_main);

						dialog();

					} else {
						showShortToast(result.getMessage());
					}

				}

				// Exceptions here are ignored, so a failed upload leaves the earlier login and its
				// broadcasts in place with no message.
				@Override
				public void exception() {

				}
			}.execute();
		}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

}
