/*
 * Lets the user edit a nickname, prefilled from the "NICKNAME" intent extra, with a length cap
 * enforced while typing. onTextChanged stores the current text in temp, and afterTextChanged
 * weighs it, removing the character before the cursor when the weight exceeds TEXT_MAX. On save,
 * verify trims and compares the text. Unchanged input just closes the screen; otherwise ValidUtil
 * checks the name before a background request sends it. On a success code the returned UserVo
 * updates Constants.userName and the user cache, and the nickname goes back to the caller through
 * setResult.
 */
package com.lanrato.pridenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改用户昵称
 */
public class ChangeNicknameActivity extends AbstractActivity implements View.OnClickListener, TextWatcher {

    /**
     * Weighted limit: an ASCII character weighs 1 and an ideograph in the matched range weighs 2,
     * so 12 allows 12 Latin letters or 6 Chinese characters.
     */
    private static final int TEXT_MAX = 12;
    private String nickname = "";

    private EditText changeNickname;
    private String newNickname;
    private Intent intent;
    /**
     * Set by onTextChanged, which the framework calls before afterTextChanged for the same edit,
     * so afterTextChanged reads the new text here.
     */
    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changenickname);
        init();
        initEvents();
    }

    @Override
    public void init() {
        titleView.setTextColor(R.color.black);
        titleView.setText(getResources().getString(R.string.nickname));
        intent = getIntent();
        nickname = intent.getStringExtra("NICKNAME");
        templateButtonRight.setVisibility(View.GONE);
        titleRightText.setText(getResources().getString(R.string.save));
        titleRightText.setTextColor(R.color.black);
        changeNickname = (EditText) findViewById(R.id.et_changenickname);
        changeNickname.setText(nickname);
        changeNickname.setSelection(nickname.length());
    }

    @Override
    public void initEvents() {
        titleRightText.setOnClickListener(this);
        changeNickname.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        temp = s;
    }

    @Override
    public void afterTextChanged(Editable s) {

        selectionStart = changeNickname.getSelectionStart();
        selectionEnd = changeNickname.getSelectionEnd();

        int count = 0;
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]+");
        for (int i = 0; i < temp.length(); i++) {
            String ss = temp.toString().substring(i, i + 1);
            Matcher matcher = p.matcher(ss);
            if (matcher.matches()) {
                count++;
            }
        }

        // Under Android's default UTF-8 each such character takes 3 bytes, and subtracting count
        // leaves a weight of 2 each. Example: "abc" plus 5 Chinese characters gives 3 + 15 - 5 =
        // 13, which is over 12, so the character before the cursor is cut.
        if (temp.toString().getBytes().length - count > TEXT_MAX) {
            s.delete(selectionStart - 1, selectionEnd);
            // Setting the text again runs this watcher on the shortened text, so it keeps cutting
            // while the weight is still over; the cursor is then moved to the end.
            changeNickname.setText(s);
            changeNickname.setSelection(changeNickname.getText().length());
        }
    }

    @Override
    public void onClick(View v) {
        if (verify()) {
            MyAsyncTask<UserVo> myAsyncTask = new MyAsyncTask<UserVo>(this) {
                @Override
                public UserVo execInBackground(Void... params) throws Exception {
                    return RemoteImpl.getInstance().getChangeNickname(newNickname);
                }

                @Override
                public void exception() {
                }

                @Override
                public void after(UserVo result) {
                    if(result != null){
                        Toast.makeText(ChangeNicknameActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        if(result.getCode().equals(Code.SUCCESS)){
                            // Caches the user returned by the server, so other screens that read
                            // the cache see the new nickname.
                            Constants.userName = result.getNike_name();
                            putCacheObj(CacheContants.USER, result);
                            intent.putExtra("NICKNAME", changeNickname.getText().toString().trim());
                            setResult(Integer.parseInt("0"), intent);
                            finish();
                        }
                    }
                }
            };

            // 判断输入的是否符合规范
            String valid = ValidUtil.validUsername(newNickname);
            // ValidUtil returns an error message for a bad name and empty text for a good one;
            // only empty text lets the task built above run.
            if (!TextUtil.IsEmpty(valid)) {
                Toast.makeText(ChangeNicknameActivity.this, valid, Toast.LENGTH_SHORT).show();
            } else {
                myAsyncTask.execute();
            }
        } else {
            finish();
        }
    }

    private boolean verify(){
        boolean flag = true;
        newNickname = changeNickname.getText().toString().trim();
        // The same text after trimming means there is nothing to save, and onClick closes the
        // screen instead.
        if(nickname.equals(newNickname)){
            flag = false;
        }
        return flag;
    }
}
