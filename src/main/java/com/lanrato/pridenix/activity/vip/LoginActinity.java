/*
 * Runs the login screen. It reads a phone number or email and a password, checks them locally, and
 * then logs in on a background task through RemoteImpl. On success the returned UserVo is cached,
 * copied into the static fields of Constants and passed to SinoStore. Its id is then posted to
 * mHandler, which registers a push alias with JPush, and mAliasCallback reposts the alias after a
 * minute when the service reports a timeout. The register and forgot-password paths add this
 * activity to the static activity_history list. onDestroy walks that list to finish every activity
 * queued in it.
 */
package com.lanrato.pridenix.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.push.ExampleUtil;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;
import com.pridenix.sinostore.SinoStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LoginActinity extends AbstractActivity implements View.OnClickListener {

    private EditText userPhone;
    private EditText userPassword;
    private Button btnLogin;
    private TextView btnRegist;
    private TextView forgetPsw;
    /**
     * Static and shared with RegistActivity and ResetPwdActivity. It is created once in onCreate
     * and kept, so a second LoginActinity keeps whatever the earlier one had queued.
     */
    public static List<Activity> activity_history;

    // 极光推送
    private static final String TAG = "JPush";
    /** 推送相关参数 **/
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Holds the login task; a new one is built for each click that passes local validation.
     */
    private MyAsyncTask<UserVo> mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.btn_login);
        templateButtonRight.setVisibility(View.GONE);

        setContentView(R.layout.activity_login);

        if (activity_history == null) {
            activity_history = new ArrayList<Activity>();
        }
        initView();
        setListener();
    }

    private void setListener() {
        btnLogin.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        forgetPsw.setOnClickListener(this);
    }

    private void initView() {
        userPhone = (EditText) findViewById(R.id.login_user);
        userPassword = (EditText) findViewById(R.id.login_password);
        forgetPsw = (TextView) findViewById(R.id.text_forget);
        forgetPsw.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        forgetPsw.setTextColor(getResources().getColor(R.color.text_red));
        btnLogin = (Button) findViewById(R.id.btn_login);
        btnRegist = (TextView) findViewById(R.id.btn_regist);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // 点击忘记密码
            case R.id.text_forget:
                intent.setClass(LoginActinity.this, FindPwdPhoneActivity.class);
                startActivity(intent);
                activity_history.add(this);
                // Unlike the register path, login closes right away here, and its own onDestroy
                // then finishes everything queued in activity_history, including the entry just
                // added.
                finish();
                break;
            // 点击登录
            case R.id.btn_login:
                login();
                break;
            // 点击注册
            case R.id.btn_regist:
                intent.setClass(LoginActinity.this, RegistActivity.class);
                startActivity(intent);
                // This activity stays open under RegistActivity; being in activity_history lets
                // another screen's onDestroy finish it.
                activity_history.add(this);
                break;
            default:
                break;
        }
    }

    private void login() {
        verify();
    }

    private void verify() {
        final String phone = userPhone.getText().toString().trim();
        final String password = userPassword.getText().toString().trim();

        String verifyPhone = ValidUtil.validPhone(phone);
        String verifyEmail = ValidUtil.validEmail(phone);
        String verifyPsw = ValidUtil.validPassword(password);

        // Rejects the input only when both validators return a message, so text valid as either a
        // phone number or an email passes; an empty validator result means valid.
        if (!TextUtil.IsEmpty(verifyPhone) && !TextUtil.IsEmpty(verifyEmail)) {
            showShortToastMessage("请输入正确的手机号");
        } else if (TextUtil.isNotEmpty(verifyPsw)) {
            showShortToastMessage(verifyPsw);
        } else {
            // phone and password are final so the anonymous task can capture them; the remote
            // login runs in execInBackground and its result is handled in after().
            mTask = new MyAsyncTask<UserVo>(this, true, getString(R.string.loading)) {
                @Override
                public UserVo execInBackground(Void... params) throws Exception {
                    return RemoteImpl.getInstance().login(phone, password);
                }

                @Override
                public void after(UserVo result) {
                    // Any code other than Code.SUCCESS shows the server's message and keeps the
                    // screen open for another try.
                    if (result.getCode().equals(Code.SUCCESS)) {
                        putCacheObj(CacheContants.USER, result);

                        Constants.userName = result.getNike_name();
                        Constants.userPhone = result.getUser_name();
                        Constants.userId = result.getId();
                        Constants.userCenterId = result.getUserid();
                        Constants.userIntegral = result.getJifen();
                        Constants.userBackgroundImg = result.getBackground();
                        Constants.userIcon = result.getImg();

                        // SinoStore receives the values just stored in Constants, so the
                        // assignments above must run first.
                        SinoStore.initData(Constants.userId, Constants.userCenterId, Constants.userPhone, Constants.userName, "0");

                        /** 极光推送 **/
                        if (!TextUtil.IsEmpty(result.getId()) && ExampleUtil.isValidTagAndAlias(result.getId())) {
                            // Routing through mHandler lets the timeout retry in mAliasCallback
                            // reuse the same message path.
                            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, "LanraTo" + result.getId()));
                        }

                        // Closing here also runs onDestroy, which finishes the activities queued
                        // in activity_history.
                        finish();
                    } else {
                        showShortToastMessage(result.getMessage());
                    }

                }

                @Override
                public void exception() {

                }
            };
            mTask.execute();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Finishes every activity in the shared list, whichever screen added it.
            if (activity_history != null) {
                for (Activity activity : activity_history) {
                    activity.finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 推送相关 极光推送设置别名
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtil.d(TAG, "Set alias in handler.");
                    // Null tags with an alias string set only the alias; the outcome is reported
                    // to mAliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    LogUtil.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                // Code 0 is only logged as success.
                case 0:
                    logs = "Set tag and alias success";
                    LogUtil.i(TAG, logs);
                    break;
                // For 6002, which the log text calls a timeout, the same alias is posted back
                // after 1000 * 60 = 60000 ms, but only while a network is connected; each further
                // 6002 schedules another retry.
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtil.i(TAG, logs);
                    if (ExampleUtil.isConnected(getApplicationContext())) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;
                // Any other code is logged as an error with no retry.
                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtil.e(TAG, logs);
            }
        }
    };

}
