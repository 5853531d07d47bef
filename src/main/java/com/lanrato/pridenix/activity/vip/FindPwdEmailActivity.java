/*
 * Lets a user request a password reset by email. Tapping submit runs verify(), which rejects an
 * empty or invalid address with a toast, and only then starts a background call to
 * findPwdWithEmail. On a success code a toast is shown and the screen closes; otherwise the
 * server's message is shown and the screen stays open.
 */
package com.lanrato.pridenix.activity.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;
import com.lanrato.pridenix.widget.ClearEditText;

/**
 * 找回密码 邮箱
 */
public class FindPwdEmailActivity extends AbstractActivity {
    private MyAsyncTask<BaseVo> mTask;
    private String email;
    private ClearEditText email_edit;
    private Button email_submit_btn;
    private View view;
    /**
     * Fixed second argument sent with every findPwdWithEmail request; nothing in this class
     * changes it.
     */
    private String mdefault = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, since window features must be set before any content
        // view is installed.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        templateButtonRight.setVisibility(View.GONE);

        // The screen content is inflated without a parent and placed in the base class's mainBody
        // container, and the shared title bar is relabelled.
        view = LayoutInflater.from(this).inflate(R.layout.vip_pwd_email, null);
        mainBody.addView(view);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.find_pwd));

        email_submit_btn = (Button) this.findViewById(R.id.email_submit_btn);
        email_edit = (ClearEditText) this.findViewById(R.id.email_edit);

        email_submit_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (verify()) {
                    mTask = new MyAsyncTask<BaseVo>(FindPwdEmailActivity.this) {

                        @Override
                        public BaseVo execInBackground(Void... params) throws Exception {
                            // Reads the field again instead of using the email value captured by
                            // verify(); both come from the same text at click time.
                            return RemoteImpl.getInstance().findPwdWithEmail(email_edit.getText().toString(), mdefault);
                        }

                        @Override
                        public void exception() {
                        }

                        @Override
                        public void after(BaseVo result) {
                            // Compared with Code.SUCCESS; any other code keeps the screen open so
                            // the user can correct the address.
                            if (result.getCode().equals(Code.SUCCESS)) {
                                showShortToastMessage(getString(R.string.submit_success));
                                finish();
                            } else {
                                showShortToastMessage(result.getMessage());
                            }

                        }

                    };

                    mTask.execute();
                }

            }
        });

    }

    private boolean verify() {
        email = email_edit.getText().toString();
        String mTips;
        // Empty input is checked first. validEmail then returns a tip text, and any non-empty tip
        // is shown and blocks the request.
        if (TextUtil.stringIsNull(email)) {
            showShortToastMessage(getString(R.string.email_isnot_null));
            return false;
        } else {
            mTips = ValidUtil.validEmail(email);
            if (TextUtil.isNotEmpty(mTips)) {
                showShortToastMessage(mTips);
                return false;
            }
        }
        return true;
    }
}
