/*
 * Serves two flows chosen by the integer MARKER extra: 0 verifies the user's phone, and any other
 * value, including the default -1 when the extra is absent, starts password recovery. In both
 * flows, tapping the get-code text runs verify() on the phone number, which stores it in the phone
 * field. getCode() then requests an SMS code and starts a 60-second countdown that disables the
 * text. In verify mode, submitting checks the code with getVerifyPhoneResult and sets
 * Code.RESULT_OK on success before finishing. In recovery mode it checks the code with validCode,
 * opens ResetPwdActivity with the number, and adds itself to the static list
 * LoginActinity.activity_history.
 */
package com.lanrato.pridenix.activity.vip;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.beans.AuthCodeVo;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;
import com.lanrato.pridenix.widget.dialog.DialogBuilder;
import com.lanrato.pridenix.widget.dialog.MDialogMethod;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 手机号找回密码 / 手机验证
 */
public class FindPwdPhoneActivity extends AbstractActivity {

    /**
     * Created anew on each successful code request and cancelled by its own tick when the
     * countdown ends.
     */
    private Timer timer;

    /**
     * Set only by verify(); both submit paths send this value, not the current text of the phone
     * field.
     */
    private String phone = null;

    private EditText phone_edit;
    private EditText sms_edit;

    private Button phone_submit_btn;
    private RelativeLayout fromPrize;

    private View view;

    private MyAsyncTask<AuthCodeVo> mTask;
    private MyAsyncTask<BaseVo> vailSms;

    /**
     * Seconds left in the countdown, restored to 60 when it ends; mark holds the MARKER extra.
     */
    private int time = 60, mark;

    /**
     * Second argument to getAuthCode. initFromView switches it to "3" in phone-verification mode,
     * so it must run before any code request.
     */
    String rigestCode = "2";

    private TextView TxtgetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        templateButtonRight.setVisibility(View.GONE);

        // 是找回密码还是手机验证
        mark = getIntent().getIntExtra("MARKER", -1);

        view = LayoutInflater.from(this).inflate(R.layout.vip_pwd_phone, null);
        fromPrize = (RelativeLayout) view.findViewById(R.id.rl_logo);
        mainBody.addView(view);
        phone_submit_btn = (Button) view.findViewById(R.id.phone_submit_btn);
        titleView.setVisibility(View.VISIBLE);
        // The title depends on mark, so mark must be read before this point.
        if (mark == 0) {
            titleView.setText(getString(R.string.valid_phone));
        }
        else {
            titleView.setText(getString(R.string.forget_password));
        }

        TxtgetCode = (TextView) view.findViewById(R.id.get_code);

        // Needs mark, fromPrize and phone_submit_btn to be assigned already.
        initFromView();

        TxtgetCode.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (verify()) {
                    getCode();
                }
            }
        });

        // 短信验证码
        sms_edit = (EditText) this.findViewById(R.id.find_sms);
        // 手机号
        phone_edit = (EditText) this.findViewById(R.id.find_phone);

        // Only one of the two submit listeners is installed, chosen by mark.
        if (mark == 0) { // 手机验证
            phone_submit_btn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    // This path checks only that both fields are non-empty and does not call
                    // verify(). The number sent is whatever phone held after the last get-code
                    // tap.
                    if (TextUtil.IsEmpty(phone_edit.getText().toString())) {
                        showShortToastMessage(getString(R.string.phone_isnot_null));
                    }
                    else if (TextUtil.IsEmpty(sms_edit.getText().toString())) {
                        showShortToastMessage(getString(R.string.valid_code_isnot_null));
                    }
                    else {
                        MyAsyncTask<AuthCodeVo> asyncTask = new MyAsyncTask<AuthCodeVo>(FindPwdPhoneActivity.this) {

                            @Override
                            public AuthCodeVo execInBackground(Void... params) throws Exception {
                                return RemoteImpl.getInstance().getVerifyPhoneResult(
                                        sms_edit.getText().toString(), phone);
                            }

                            @Override
                            public void exception() {

                            }

                            @Override
                            public void after(AuthCodeVo result) {
                                // A null result does nothing and leaves the screen open. Otherwise
                                // the server message is toasted and the screen closes whether or
                                // not the status matched.
                                if (result != null) {
                                    Toast.makeText(FindPwdPhoneActivity.this, result.getMsg(), Toast.LENGTH_SHORT)
                                    .show();

                                    if (Code.VERIFY_SUCCESS.equals(result.getStatus())) {
                                        // Set only when the status equals Code.VERIFY_SUCCESS; on
                                        // other statuses no result is set before finishing.
                                        setResult(Code.RESULT_OK);
                                    }

                                    finish();
                                }

                            }
                        };

                        asyncTask.execute();
                    }
                }
            });
        }
        else {
            phone_submit_btn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Recovery mode validates the number first, which also refreshes phone from
                    // the field, then requires a non-empty SMS code.
                    if (verify()) {
                        if (TextUtil.IsEmpty(sms_edit.getText().toString())) {
                            showShortToastMessage(getString(R.string.valid_code_isnot_null));
                        }
                        else {
                            vailSms = new MyAsyncTask<BaseVo>(FindPwdPhoneActivity.this) {

                                @Override
                                public BaseVo execInBackground(Void... params) throws Exception {
                                    return RemoteImpl.getInstance().validCode(phone, sms_edit.getText().toString());
                                }

                                @Override
                                public void exception() {
                                }

                                @Override
                                public void after(BaseVo result) {
                                    if (result.getCode().equals(Code.SUCCESS)) {
                                        // The verified number goes to ResetPwdActivity under the
                                        // "phoneNum" key.
                                        Intent go = new Intent(FindPwdPhoneActivity.this, ResetPwdActivity.class);
                                        go.putExtra("phoneNum", phone);
                                        startActivity(go);
                                        finish();
                                        // Added to the shared static list so another screen can
                                        // finish it along with the rest; see
                                        // ImprovedInforActivity.onDestroy.
                                        LoginActinity.activity_history.add(FindPwdPhoneActivity.this);
                                    }
                                    else {
                                        showShortToastMessage(result.getMessage());
                                    }

                                }

                            };

                            vailSms.execute();

                        }
                    }
                }
            });
        }
    }

    /** 根据类型初始化控件 **/
    private void initFromView() {
        // Verify mode shows the rl_logo block, relabels the button and changes the code type;
        // other modes hide the block.
        if (mark == 0) {
            fromPrize.setVisibility(View.VISIBLE);
            phone_submit_btn.setText(getString(R.string.submit));
            rigestCode = "3"; // 手机验证
        }
        else {
            fromPrize.setVisibility(View.GONE);
        }
    }

    /** 获取验证码 */
    private void getCode() {
        mTask = new MyAsyncTask<AuthCodeVo>(this) {

            @Override
            public AuthCodeVo execInBackground(Void... params) throws Exception {
                return RemoteImpl.getInstance().getAuthCode(phone_edit.getText().toString(), rigestCode);
            }

            @Override
            public void exception() {
            }

            @Override
            public void after(AuthCodeVo result) {

                // Only a non-null result whose status is not "1" counts as an error. A null result
                // falls through and starts the countdown just as a success does.
                if (result != null && !"1".equals(result.getStatus())) { // 出错
                    DialogBuilder mBuilder = new DialogBuilder(FindPwdPhoneActivity.this, true);
                    String info = result.getMsg();

                    // An empty server message is replaced by a local error string.
                    if (TextUtil.IsEmpty(info)) {
                        info = getString(R.string.verification_code_error);
                    }
                    mBuilder.DailogBtnInfo1(info, R.layout.custom_dialog_one_info, new MDialogMethod() {

                        @Override
                        public void dialogOk(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void dialogCancel(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });

                    // Re-enables the get-code text so the user can retry at once.
                    TxtgetCode.setClickable(true);
                    TxtgetCode.setText(getString(R.string.get_verification_code));
                    return;
                }

                // 请求成功
                TxtgetCode.setText(time + "S");
                // Disabled until the countdown ends, so another code cannot be requested
                // meanwhile.
                TxtgetCode.setClickable(false);
                timer = new Timer();
                TimerTask timerTask1 = new TimerTask() {

                    @Override
                    public void run() {
                        // Timer ticks run on a background thread, so the counter and view updates
                        // are posted to the UI thread.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                time--;
                                TxtgetCode.setText(time + "S");
                                // Trace: the label starts at 60S, the first tick shows 59S and the
                                // sixtieth shows 0S. The sixty-first tick sets -1S and, since time
                                // is now below 0, resets time to 60, cancels the timer and
                                // restores the get-code label.
                                if (time < 0) {
                                    time = 60;
                                    timer.cancel();
                                    TxtgetCode.setClickable(true);
                                    TxtgetCode.setText(getString(R.string.get_verification_code));
                                }
                            }
                        });
                    }
                };

                // The first tick comes after one second, then one every second.
                timer.schedule(timerTask1, 1000, 1000);

            }
        };

        mTask.execute();
    }

    private boolean verify() {
        phone = phone_edit.getText().toString();
        String mTips;

        if (TextUtil.stringIsNull(phone)) {
            showShortToastMessage(getString(R.string.phone_isnot_null));
            return false;
        }
        else {
            // Any non-empty tip from validPhone is replaced by a fixed prompt instead of being
            // shown as returned.
            mTips = ValidUtil.validPhone(phone);
            if (TextUtil.isNotEmpty(mTips)) {
                showShortToastMessage(getString(R.string.please_input_correct_phone));
                return false;
            }

        }

        return true;
    }
}
