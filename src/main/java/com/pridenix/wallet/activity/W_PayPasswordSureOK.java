/*
 * Confirms a new six-digit payment password and sends it to the server. When the screen is opened
 * with a pwd extra, one matching entry triggers the submit. Without it, the first valid entry is
 * stored and a second matching entry triggers the submit. Submitting fetches a dynamic key first
 * and then posts the password with that key's id and value. On success it broadcasts that a
 * payment password now exists.
 */
package com.pridenix.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.entity.W_DynamicKeyEntity;
import com.pridenix.wallet.entity.W_SinoBaseEntity;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.widget.WGridPasswordView;

/**
 * 确认并提交新的支付密码。extra pwd 为已输入一次的新密码（设置时）；没有时（flag "1"：原密码已验证，
 * 修改密码）先输入新密码，再输入一次确认。提交时用动态 key 加密
 */
public class W_PayPasswordSureOK extends W_SinoBaseActivity {

	private WGridPasswordView payPassWord_code;
	private TextView payPassSure_tv1;
	/**
	 * Its only effect is the choice of success toast: "1" selects the change wording.
	 */
	private String flag;
	/**
	 * Stays null until the first entry when no pwd extra was passed.
	 */
	private String newPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_pay_pass_sure_activity);
		mTemplateTitleText.setText("支付密码");
		flag = getIntent().getStringExtra("flag");
		newPassword = getIntent().getStringExtra("pwd");
		payPassWord_code = (WGridPasswordView) findViewById(R.id.payPassWord_code);
		payPassSure_tv1 = (TextView) findViewById(R.id.payPassSure_tv1);
		payPassSure_tv1.setText(newPassword == null ? "请输入新的支付密码" : "请再次输入支付密码");
		findViewById(R.id.payPassSure_ok).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.payPassSure_ok) {
			return;
		}
		String pwd = payPassWord_code.getPassWord();
		// The grid is cleared on every press, so each attempt starts from an empty entry,
		// including after a wrong length.
		payPassWord_code.getEditText().setText("");
		if (pwd.length() != 6) {
			showToast("请输入6位数字密码");
		} else if (newPassword == null) {
			newPassword = pwd;
			payPassSure_tv1.setText("请再次输入支付密码");
		} else if (!newPassword.equals(pwd)) {
			showToast("两次输入的密码不一致");
		} else {
			submit();
		}
	}

	private void submit() {
		new MyAsyncTask<W_SinoBaseEntity>(true, this, true) {
			@Override
			public W_SinoBaseEntity before(Void... params) throws Exception {
				// A key is fetched on each submit, before setPayPassword, because its id and value
				// go with this request.
				W_DynamicKeyEntity key = RemoteImpl.getInstance().getDynamicKey();
				return RemoteImpl.getInstance().setPayPassword(W_PayPasswordSureOK.this, newPassword, key.getId(), key.getEncryptKey());
			}

			@Override
			public void after(W_SinoBaseEntity result) {
				if (result.getCode().equals("100")) {
					// The isHasPass extra set to true tells KEY_BalanceReceiver receivers that the
					// account now has a payment password.
					sendBroadcast(new Intent(SinoConstans.KEY_BalanceReceiver).putExtra("isHasPass", true));
					showToast("1".equals(flag) ? "支付密码修改成功" : "支付密码设置成功");
					finish();
				} else {
					showToast(result.getMsg());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}
