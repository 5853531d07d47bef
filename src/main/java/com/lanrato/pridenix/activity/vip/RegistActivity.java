/*
 * Collects a nickname and password for a new account, pre-filling both with random digits. After
 * local validation it passes them to VerifyPhoneActivity as the extras "nickname" and "pwd".
 * Acting as its own TextWatcher, it caps the nickname by a weighted length in which each Chinese
 * character counts two and other characters count their byte length.
 */
package com.lanrato.pridenix.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;

import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistActivity extends AbstractActivity implements View.OnClickListener, TextWatcher {

    private Button next;
    private EditText userName;
    private EditText userPassword;
    private String s_name;
    private String s_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.btn_regist);
        templateButtonRight.setVisibility(View.GONE);

        setContentView(R.layout.activity_regist);

        initView();
        setListener();
    }

    private void setListener() {
        next.setOnClickListener(this);
    }

    private void initView() {
        // Math.random() * 9 + 1 lies in [1, 10), so times 10^7 gives an 8-digit name from 10000000
        // to 99999999; e.g. 0.5 gives 5.5 * 10^7 = 55000000.
        s_name = String.valueOf((int) ((Math.random() * 9 + 1) * Math.pow(10, 7)));
        // The same scheme with 10^5 gives a 6-digit password from 100000 to 999999, drawn from
        // SecureRandom.
        s_password = String.valueOf((int) ((new SecureRandom().nextDouble() * 9 + 1) * Math.pow(10, 5)));
        userName = (EditText) findViewById(R.id.regist_user);
        userPassword = (EditText) findViewById(R.id.regist_password);
        userName.setText(s_name);
        userPassword.setText(s_password);

        next = (Button) findViewById(R.id.btn_next_regist);
        // The watcher is attached after setText, so the pre-filled name is not run through the
        // length check.
        userName.addTextChangedListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_regist:
                next();
                // This is added after next() whether or not validation passed, and on every click,
                // so the list can hold this activity more than once; it requires
                // LoginActinity.activity_history to have been created.
                LoginActinity.activity_history.add(this);
                break;
            default:
                break;
        }

    }

    private void next() {
        verify();
    }

    private void verify() {
        // Reads the fields back, so user edits replace the random values.
        s_name = userName.getText().toString().trim();
        s_password = userPassword.getText().toString().trim();

        String verifyNickName = ValidUtil.validUsername(s_name);
        String verifyPsw = ValidUtil.validPassword(s_password);

        if (TextUtil.isNotEmpty(verifyNickName)) {
            showShortToastMessage(verifyNickName);
        } else if (TextUtil.isNotEmpty(verifyPsw)) {
            showShortToastMessage(verifyPsw);
        } else {
            Intent intent = new Intent(RegistActivity.this, VerifyPhoneActivity.class);
            intent.putExtra("nickname", s_name);
            intent.putExtra("pwd", s_password);
            startActivity(intent);
        }

    }

    /**
     * 限制EditText字数
     */
    private static final int TEXT_MAX = 12;
    private int selectionStart;
    private int selectionEnd;
    private CharSequence temp;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        temp = s;
    }

    @Override
    public void afterTextChanged(Editable s) {

        int count = 0;
        selectionStart = userName.getSelectionStart();
        selectionEnd = userName.getSelectionEnd();

        // Matches one character in U+4E00 to U+9FA5; counting these makes each one, three bytes in
        // Android's default UTF-8, weigh 3 - 1 = 2.
        Pattern p = Pattern.compile("[\\u4E00-\\u9FA5]+");
        for (int i = 0; i < temp.length(); i++) {
            String ss = temp.toString().substring(i, i + 1);
            Matcher m = p.matcher(ss);
            if (m.matches()) {
                count++;
            }
        }

        // Example: 7 Chinese characters give 21 bytes minus 7 = 14, over 12, so one is cut; 6 give
        // 12 and stay; 13 ASCII letters give 13 and are cut.
        if (temp.toString().getBytes().length - count > TEXT_MAX) {
            // Removes the character just before the cursor. With the cursor at 0 the last
            // character is removed instead.
            if (selectionEnd <= 0) {
                selectionStart = s.length();
                selectionEnd = selectionStart;
            }
            s.delete(Math.max(selectionStart - 1, 0), selectionEnd);
            // setText resets the cursor, so it is then moved to the end of the text.
            userName.setText(s);
            userName.setSelection(userName.getText().length());
        }

    }
}
