/*
 * Collects the first entry of a new six-digit payment password and hands it to
 * W_PayPasswordSureOK, which asks for it again and then submits it.
 */
package com.pridenix.wallet.activity;

import android.os.Bundle;
import android.view.View;

import com.pridenix.wallet.R;
import com.pridenix.wallet.widget.WGridPasswordView;

/**
 * 设置支付密码：输入 6 位密码，下一步到 W_PayPasswordSureOK 再输入一次确认
 */
public class W_PayPasswordActivity extends W_SinoBaseActivity {

	private WGridPasswordView payPassword_edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_pay_password_activity);
		mTemplateTitleText.setText("设置支付密码");
		payPassword_edit = (WGridPasswordView) findViewById(R.id.payPassword_edit);
		findViewById(R.id.pay_passWord_Sure).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.pay_passWord_Sure) {
			if (payPassword_edit.getPassWord().length() != 6) {
				showToast("请输入6位数字密码");
				return;
			}
			Bundle bundle = new Bundle();
			// Flag "0" makes W_PayPasswordSureOK show the set-password success message; "1" gives
			// the change-password wording.
			bundle.putString("flag", "0");
			bundle.putString("pwd", payPassword_edit.getPassWord());
			goIntent(W_PayPasswordSureOK.class, bundle);
			// Finishing here means that going back from the confirm screen skips this one.
			finish();
		}
	}
}
