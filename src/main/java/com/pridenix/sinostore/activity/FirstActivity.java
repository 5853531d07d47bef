/*
 * Hosts a FirstFragment in the first_layout container and, when destroyed, empties and drops the
 * static type list kept on GoodsListActivity.
 */
package com.pridenix.sinostore.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.fragment.FirstFragment;

public class FirstActivity extends BaseActivity {

	private FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		isTemplate = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_first_activity);
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		FirstFragment firstFragment = new FirstFragment();
		// replace removes whatever fragment already sits in first_layout before adding this one.
		ft.replace(R.id.first_layout, firstFragment);
		ft.commit();
	}

	@Override
	protected void onDestroy() {
		// Clearing empties the list for anything else still holding it, and nulling marks it as
		// unset for the next user.
		if (GoodsListActivity.shopWareTypeVos != null) {
			GoodsListActivity.shopWareTypeVos.clear();
			GoodsListActivity.shopWareTypeVos = null;
		}
		super.onDestroy();
	}

}
