/*
 * Shows the main layout in a plain activity; isTemplate is cleared and the title bar painted red
 * before super.onCreate runs.
 */
package com.lanrato.pridenix.activity;

import android.os.Bundle;

import com.lanrato.pridenix.R;

public class MainActivity extends AbstractActivity {
	private static final String TAG = MainActivity.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		isTemplate = false;
		titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg_red));
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.main);
	}

}
