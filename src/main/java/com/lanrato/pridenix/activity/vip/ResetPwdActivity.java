/*
 * Sets a new password for the phone number passed in the "phoneNum" extra. verify() checks both
 * fields locally; when they pass, a LoadNetDataTask sends the number and both passwords to
 * RemoteImpl.resetPwd. On a success code the screen opens LoginActinity and closes. Its onDestroy
 * finishes every activity queued in LoginActinity.activity_history, so screens that queued
 * themselves there close with it.
 */
package com.lanrato.pridenix.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;

public class ResetPwdActivity extends AbstractActivity implements View.OnClickListener {

    private EditText PwdNew_et;
    private EditText RPwdNew_et;
    private String PwdNew;
    private String RPwdNew;
    private String phoneNum;

    private Button Submit_btn;
    private LoadNetDataTask mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_reset_pwd);
        titleView.setText(getString(R.string.reset_pwd));
        titleView.setVisibility(View.VISIBLE);
        templateButtonRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        // getExtras() must not be null, so the activity has to be started with the phoneNum extra.
        phoneNum = intent.getExtras().getString("phoneNum");
        initView();
        addListener();
    }

    private void initView() {
        PwdNew_et = (EditText) findViewById(R.id.newPassword_et);
        RPwdNew_et = (EditText) findViewById(R.id.confirm_pwd_et);
        Submit_btn = (Button) findViewById(R.id.pwd_btn);
    }

    private void addListener() {
        Submit_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwd_btn:
                if (verify()) {
                    mTask = new LoadNetDataTask<BaseVo>() {
                        @Override
                        public BaseVo loadFromCache() throws Exception {
                            return null;
                        }

                        @Override
                        public BaseVo execInBackground(Void... params) throws Exception {
                            return RemoteImpl.getInstance().resetPwd(phoneNum, PwdNew, RPwdNew);
                        }

                        @Override
                        public void setView(BaseVo result) {
                            // A null result shows nothing; a non-success code shows the server
                            // message and leaves the form open.
                            if (result != null) {
                                if (!Code.SUCCESS.equals(result.getCode())) {
                                    showShortToastMessage(result.getMessage());
                                } else {
                                    // Both branches toast the server message; only success moves
                                    // on to the login screen.
                                    showShortToastMessage(result.getMessage());
                                    Intent goLogin = new Intent(ResetPwdActivity.this, LoginActinity.class);
                                    startActivity(goLogin);
                                    // Finishing here runs onDestroy, which also finishes the
                                    // activities queued in activity_history.
                                    finish();
                                }
                            }
                        }
                    };
                    mTask.loadData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (LoginActinity.activity_history != null) {
                for (Activity activity : LoginActinity.activity_history) {
                    activity.finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证
     */
    private boolean verify() {
        boolean ok = false;
        // Passwords are read without trim, unlike the login and register screens, so spaces count
        // toward both the match and the format check.
        PwdNew = PwdNew_et.getText().toString();
        RPwdNew = RPwdNew_et.getText().toString();
        // Checks run in order (new empty, confirm empty, mismatch, format), and only the first
        // failure is shown.
        if (TextUtil.stringIsNull(PwdNew)) {
            showShortToastMessage("请输入密码！");
        } else if (TextUtil.stringIsNull(RPwdNew)) {
            showShortToastMessage("请输入确认密码！");
        } else if (!PwdNew.equals(RPwdNew)) {
            showShortToastMessage("密码两次输入不一致！");
        } else {
            String message = ValidUtil.validPassword(PwdNew);
            // validPassword returns an empty string when the password is valid; any other message
            // is replaced by one fixed format toast.
            if (!"".equals(message)) {
                showShortToastMessage("密码格式错误，仅支持6~18位字母或数字！");
            } else {
                ok = true;
            }
        }
        return ok;
    }

}
