/*
 * Shows the user's mall menu with three entries, each opening one screen: the order list, the
 * address list or the collection list.
 */
package com.pridenix.sinostore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;

public class MyMallActivity extends BaseActivity implements View.OnClickListener {
	
	View myOrder;
	View manageAddress;
	private View llCollection;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_my_mall);
		titleView.setText("我的商城");
		myOrder = getViewById(R.id.myOrder);
		manageAddress = getViewById(R.id.manageAddress);
		llCollection = getViewById(R.id.ll_collection);
		
		myOrder.setOnClickListener(this);
		manageAddress.setOnClickListener(this);
		llCollection.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.myOrder) {
			Intent intent = new Intent(this, OrderListActivity.class);
			startActivity(intent);
		} else if(v.getId() == R.id.manageAddress) {
			Intent intent = new Intent(this, AddressListActivity.class);
			startActivity(intent);
		}else if (v.getId() == R.id.ll_collection) {
			toActivity(MyCollectionActivity.class, null);
		}
		
	}

}
