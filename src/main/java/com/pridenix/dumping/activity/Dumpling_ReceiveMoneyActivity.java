/*
 * Screen shown after dumplings caught before login have been claimed; its wallet button opens the
 * wallet home action and closes this screen.
 */
package com.pridenix.dumping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pridenix.dumping.R;
import com.pridenix.dumping.base.Dumpling_SinoBaseActivity;

/**
 * 登录后领到了未登录时捞的饺子：现金已存入钱包，可去钱包查看
 */
public class Dumpling_ReceiveMoneyActivity extends Dumpling_SinoBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideView(mTemplateRightText, mTemplateRightImg, getView(R.id.title_right_btn_share));
		mTemplateTitleText.setText("领取成功");
		setContentView(R.layout.dumpling_activity_receive);
		getView(R.id.activity_receive_wallet).setOnClickListener(this);
	}

	@Override
	public void onAntiViolence(View v) {
		if (v.getId() == R.id.activity_receive_wallet) {
			// Implicit intent by action string, resolved by whichever activity declares that
			// action.
			startActivity(new Intent("com.pridenix.wallet.home.lanrato"));
			finish();
		}
	}
}
