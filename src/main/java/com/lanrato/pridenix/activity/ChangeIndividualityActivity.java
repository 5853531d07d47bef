/*
 * Lets the user edit a personal signature, prefilled from the "INDIVIDUALITY" intent extra, and
 * saves it to the server. init fills the shared nickname layout and turns its box into a 100dp
 * multi-line field with a live "n/100" length counter, and initEvents hooks up the save button and
 * the counter. On save, verify trims the text into newIndividuality. Unchanged text just closes
 * the screen; otherwise a background request sends it. On a success code the trimmed text is
 * written back into the launching intent and returned through setResult before the screen
 * finishes.
 */
package com.lanrato.pridenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.ConversionUtil;
import com.lanrato.pridenix.util.TextUtil;

/**
 * 修改用户个人签名
 */
public class ChangeIndividualityActivity extends AbstractActivity implements View.OnClickListener, TextWatcher {

    /**
     * Original signature from the caller; it prefills the box, and verify compares against it to
     * detect that nothing changed.
     */
    private String remark = "";

    private EditText individuality;
    /**
     * Trimmed text captured by verify and read by the background task, so verify must run before
     * the task executes.
     */
    private String newIndividuality;
    private Intent intent;
    private TextView num;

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
        titleView.setText(getResources().getString(R.string.information_individuality));
        intent = getIntent();
        remark = intent.getStringExtra("INDIVIDUALITY");
        templateButtonRight.setVisibility(View.GONE);
        titleRightText.setText(getResources().getString(R.string.save));
        titleRightText.setTextColor(R.color.black);
        individuality = (EditText) findViewById(R.id.et_changenickname);
        findViewById(R.id.rl_num).setVisibility(View.VISIBLE);
        num = (TextView) findViewById(R.id.tv_num);
        // The extra may be absent; the counter then starts at 0 instead of reading the length of
        // null.
        if(remark==null){
            num.setText("0/100");
        }else{
            num.setText(remark.length()+"/100");
        }

        // The layout is shared with nickname editing, so the box is resized here to 100dp tall
        // with its text anchored at the top.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, ConversionUtil.dip2px(this, 100));
        individuality.setLayoutParams(layoutParams);
        individuality.setGravity(Gravity.TOP);
        individuality.setHint("写点什么吧");
        individuality.setText(remark);
        // Moves the cursor past the prefilled text; skipped when there is no text to move past.
        if(!TextUtil.IsEmpty(remark)){
            individuality.setSelection(remark.length());
        }
    }

    @Override
    public void initEvents() {
        titleRightText.setOnClickListener(this);
        individuality.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the raw, untrimmed text, so leading and trailing spaces show in the counter even
        // though verify trims them.
        num.setText(s.length()+"/100");
    }

    @Override
    public void onClick(View v) {
        if (verify()) {
            MyAsyncTask<BaseVo> myAsyncTask = new MyAsyncTask<BaseVo>(this) {
                @Override
                public BaseVo execInBackground(Void... params) throws Exception {
                    return RemoteImpl.getInstance().getChangeIndividuality(newIndividuality);
                }

                // Left empty, so a failed request shows nothing and the screen stays open.
                @Override
                public void exception() {
                }

                @Override
                public void after(BaseVo result) {
                    if(result != null){
                        Toast.makeText(ChangeIndividualityActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        if(result.getCode().equals(Code.SUCCESS)){
                            // Reuses the incoming intent as the result, replacing the value the
                            // caller sent with the saved one.
                            intent.putExtra("INDIVIDUALITY", individuality.getText().toString().trim());
                            setResult(Integer.parseInt("0"), intent);
                            finish();
                        }
                    }
                }
            };
            myAsyncTask.execute();
        } else {
            finish();
        }
    }

    private boolean verify(){
        boolean flag = true;
        newIndividuality = individuality.getText().toString().trim();
        // Only an exact match after trimming counts as unchanged; a stored "hi" and a typed " hi "
        // match, but "hi " and "hi!" do not.
        if(newIndividuality.equals(remark)){
            flag = false;
        }
        return flag;
    }
}
