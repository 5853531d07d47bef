/*
 * Collects an email address, a birthday and a sex after registration and submits them with the
 * user name passed in the USER_NAME extra. The birthday comes from a date picker whose listener
 * writes a yyyy-MM-dd string into infor_birthday. verify() reads the email and that text back
 * before the data is submitted through submitInfor. On a success code the user sees a reward toast
 * using the COIN extra and is sent to LoginActinity; cancelling also goes there, without
 * submitting. On destroy, every activity held in the static LoginActinity.activity_history list is
 * finished.
 */
package com.lanrato.pridenix.activity.vip;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;
import com.lanrato.pridenix.widget.DialogPersonalBirth;
import com.lanrato.pridenix.widget.dialog.DialogBuilder;
import com.lanrato.pridenix.widget.dialog.MDialogMethod;
import com.lanrato.pridenix.widget.dialog.MyDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 完善资料
 */
public class ImprovedInforActivity extends AbstractActivity implements DialogPersonalBirth.DialogListener {
    /**
     * Intent extra keys read in onCreate; callers must use them for the user name and the reward
     * amount.
     */
    public static String USER_NAME = "user_name";
    public static String COIN = "coin";

    private View view;

    private EditText infor_email;
    private TextView infor_birthday;
    private Button infor_cancel;
    private Button infor_ok;
    private TextView addJifen;
    private RadioButton sex_Male;
    private RadioButton sex_Female;
    private RadioGroup sex_radiogroup;

    /**
     * Defaults to MALE and changes only through the radio group listener; its sex value is sent
     * with the submission.
     */
    private Constants.Sex sex = Constants.Sex.MALE;

    /**
     * Replaced with the current time on every birthday tap; the date listener writes the picked
     * date into this same instance.
     */
    private Calendar cal;
    MyDatePickerDialog dialog;

    private String mbirthday2;

    private DialogPersonalBirth dialogPersonalBirth;

    private String Email;

    /**
     * This initial value is overwritten in onCreate by the COIN extra, which is null when the
     * extra is absent.
     */
    private String jiFen = "200";

    private String user_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, since window features must be set before content is
        // installed; both template buttons are then hidden.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        templateButtonRight.setVisibility(View.GONE);
        templateButtonLeft.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.improve_info));

        view = LayoutInflater.from(this).inflate(R.layout.vip_improved_info, null);
        mainBody.addView(view);

        Intent intent = getIntent();
        user_name = intent.getStringExtra(USER_NAME);
        // A missing extra leaves jiFen null. init() then shows 20, while the success toast falls
        // back to 200.
        jiFen = intent.getStringExtra(COIN);

        // init() must run before setListenner(), which attaches listeners to the views init()
        // looks up.
        init();
        setListenner();
    }

    @Override
    public void init() {
        infor_email = (EditText) this.findViewById(R.id.regist_email);
        infor_birthday = (TextView) this.findViewById(R.id.infor_birthday);
        infor_cancel = (Button) this.findViewById(R.id.infor_cancel);
        infor_ok = (Button) this.findViewById(R.id.infor_ok);

        sex_Male = (RadioButton) this.findViewById(R.id.infor_sex_Male);
        sex_Female = (RadioButton) this.findViewById(R.id.infor_sex_Female);
        sex_radiogroup = (RadioGroup) this.findViewById(R.id.infor_sex_radiogroup);

        addJifen = (TextView) this.findViewById(R.id.add_jifen);

        if (jiFen == null) {
            jiFen = "20";
        }
        // The ws_zl string is a format whose placeholder receives the reward amount.
        addJifen.setText(String.format(getString(R.string.ws_zl), jiFen));

    }

    private void setListenner() {
        infor_birthday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cal = Calendar.getInstance();
                // The dialog is built only once, so the starting date and maximum date it got at
                // creation stay the same for later taps.
                if (dialog == null) {
                    dialog = new MyDatePickerDialog(ImprovedInforActivity.this, listener,
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH),
                            cal.get(Calendar.DAY_OF_MONTH));
                    DatePicker dp = dialog.getDatePicker();
                    // Future dates cannot be picked.
                    dp.setMaxDate(cal.getTime().getTime());

                }
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }

        });

        sex_radiogroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unknown ids leave sex unchanged.
                switch (checkedId) {
                    case R.id.infor_sex_Male:
                        sex = Constants.Sex.MALE;
                        break;
                    case R.id.infor_sex_Female:
                        sex = Constants.Sex.FEAMLE;
                        break;
                    default:
                        break;
                }

            }
        });

        infor_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent goLogin = new Intent();
                goLogin.setClass(ImprovedInforActivity.this, LoginActinity.class);
                startActivity(goLogin);
                finish();
            }
        });

        infor_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Email and birthday are read again after verify() stored them; both come from the
                // same fields.
                if (verify()) {
                    Email = infor_email.getText().toString();
                    mbirthday2 = infor_birthday.getText().toString();

                    new LoadNetDataTask<BaseVo>() {

                        @Override
                        public BaseVo execInBackground(Void... params) throws Exception {
                            return RemoteImpl.getInstance().submitInfor(user_name, Email, mbirthday2, sex.sex);
                        }

                        @Override
                        public BaseVo loadFromCache() throws Exception {
                            // Returns null, so there is no cached BaseVo to show.
                            return null;
                        }

                        @Override
                        public void setView(BaseVo net) {
                            // A null result and a non-success code both keep the user on this
                            // screen; only success moves on to login.
                            if (net == null) {
                                showShortToastMessage("提交失败,请重试!");
                                return;
                            }
                            else if (!Code.SUCCESS.equals(net.getCode())) {
                                showShortToastMessage(net.getMessage());
                                return;
                            }

                            // Falls back to 200 when TextUtil.IsEmpty reports the amount empty.
                            jiFen = TextUtil.IsEmpty(jiFen) ? "200" : jiFen;
                            showShortToastMessage(String.format("注册成功，奖励%s绵阳币！", jiFen));

                            Intent goLogin = new Intent();
                            goLogin.setClass(ImprovedInforActivity.this, LoginActinity.class);
                            startActivity(goLogin);
                            finish();

                        }
                    }.loadData();
                }

            }
        });
    }

    private OnDateSetListener listener = new OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            // DatePicker and Calendar both count months from 0, so month passes through unchanged
            // and January formats as 01.
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // verify() reads this yyyy-MM-dd text back, and submitInfor receives it.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            mbirthday2 = df.format(cal.getTime());
            infor_birthday.setText(mbirthday2);
        }
    };

    /**
     * Callbacks from DialogPersonalBirth; resetBirth writes the chosen text into the same field
     * the date picker fills.
     */
    @Override
    public void cancel() {
        dialogPersonalBirth.dismiss();
    }

    @Override
    public void resetBirth(String births) {
        infor_birthday.setText(births);
        dialogPersonalBirth.dismiss();
    }

    private boolean verify() {
        Email = infor_email.getText().toString();
        String mTips;

        // Checks run in order: empty email, email format, empty birthday. The first failure shows
        // its one-button dialog and stops the checks.
        if (TextUtil.stringIsNull(Email)) {
            DialogBuilder mBuilder = new DialogBuilder(this, true);
            mBuilder.DailogBtnInfo1("还没有填写邮箱啊亲~", R.layout.custom_dialog_one_info, new MDialogMethod() {

                @Override
                public void dialogOk(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void dialogCancel(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });

            return false;
        }
        else {
            mTips = ValidUtil.validEmail(Email);
            // Only an empty tip counts as valid; any other text from validEmail is shown as the
            // dialog message.
            if (!"".equals(mTips)) {
                DialogBuilder mBuilder = new DialogBuilder(this, true);
                mBuilder.DailogBtnInfo1(mTips, R.layout.custom_dialog_one_info, new MDialogMethod() {

                    @Override
                    public void dialogOk(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void dialogCancel(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });

                return false;

            }

        }

        mbirthday2 = infor_birthday.getText().toString();
        // The birthday is required. It stays empty until a date is picked or resetBirth sets it.
        if (TextUtil.stringIsNull(mbirthday2)) {
            DialogBuilder mBuilder = new DialogBuilder(this, true);
            mBuilder.DailogBtnInfo1("把生日告诉我吧\n生日的时候送你礼物哦~", R.layout.custom_dialog_one_info, new MDialogMethod() {

                @Override
                public void dialogOk(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void dialogCancel(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });

            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Errors from finishing listed activities are printed and swallowed, so destruction still
        // completes.
        try {
            if (LoginActinity.activity_history != null) {
                // Finishes every activity in the shared static list, including a
                // FindPwdPhoneActivity added during password recovery; the list itself is not
                // cleared here.
                for (Activity activity : LoginActinity.activity_history) {
                    activity.finish();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
