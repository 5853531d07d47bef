/*
 * Shows a menu with three buttons. The collections and mall buttons open MyCollectionActivity and
 * MyMallActivity on top of this screen, while the first page button calls the inherited
 * goToFirstPage and then finishes this activity.
 */
package com.pridenix.sinostore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;

public class MainActivity extends BaseActivity implements View.OnClickListener {
	private Button btnMyCollections,btnMyMall;
	private Button btnFirstActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_main);

		btnMyCollections = (Button) getViewById(R.id.btnMyCollections);
		btnMyMall = (Button) getViewById(R.id.btnMyMall);
		btnFirstActivity = (Button) getViewById(R.id.btnFirstActivity);

		btnMyCollections.setOnClickListener(this);
		btnMyMall.setOnClickListener(this);
		btnFirstActivity.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Buttons are matched by view id, so clicks from any other view do nothing.
		if(v.getId() == R.id.btnMyCollections) {
			Intent intent = new Intent(this, MyCollectionActivity.class);
			startActivity(intent);
		} else if(v.getId() == R.id.btnMyMall) {
			Intent intent = new Intent(this, MyMallActivity.class);
			startActivity(intent);
		} else if(v.getId() == R.id.btnFirstActivity) {
			goToFirstPage();
			finish();
		}
	}

}
