/*
 * Payment password screen whose only action, the change row, opens W_MineOldPayPasswordActivity to
 * check the current password first.
 */
package com.pridenix.wallet.activity;

import android.os.Bundle;
import android.view.View;

import com.pridenix.wallet.R;

/**
 * 支付密码管理：修改支付密码（先验证原密码）
 */
public class W_PayPasswordUpdateActivity extends W_SinoBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_paypass_update);
		mTemplateTitleText.setText("支付密码");
		findViewById(R.id.updatePayPass_layout).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.updatePayPass_layout) {
			// Starts the old-password screen with no extras and leaves this screen open beneath
			// it.
			goIntent(W_MineOldPayPasswordActivity.class);
		}
	}
}
