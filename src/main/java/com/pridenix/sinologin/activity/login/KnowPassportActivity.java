/*
 * Static help page inside the login template; it sets its content and title, then shows the left
 * title button and makes it close the page.
 */
package com.pridenix.sinologin.activity.login;

import android.os.Bundle;
import android.view.View;

import com.pridenix.sinologin.R;
import com.pridenix.sinologin.activity.BaseActivity;

/**
 * 功能：了解通行证（常见问题说明）
 */
public class KnowPassportActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_knowpassport_login);
		titleView.setText(R.string.kown_sino_passport);
		templateButtonLeft.setVisibility(View.VISIBLE);
		templateButtonLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
