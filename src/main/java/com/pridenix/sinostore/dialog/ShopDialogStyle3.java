/*
 * Shows one or two tappable phone numbers and, when one is tapped, closes itself and opens the
 * system dialer with that number filled in. The constructors set up the layout, views and
 * handlers, store the raw numbers for dialing and display them with a text prefix. The stored
 * Context is what starts the dial activity.
 */
package com.pridenix.sinostore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridenix.sinostore.R;

public class ShopDialogStyle3 extends Dialog implements View.OnClickListener {
	/**
	 * Kept so onClick can start the dialer from the caller's Context.
	 */
	private Context context;

	private String phone1Str;
	private String phone2Str;

	private TextView phone1;
	private TextView phone2;

	@Override
	public void setCancelable(boolean flag) {
		this.setCanceledOnTouchOutside(flag);
	}



	/*
	 * 只显示一个号码的构造方法
	 */
	public ShopDialogStyle3(Context context, String str_phone1) {
		super(context, R.style.alert_dialog);
		this.context = context;
		setContentView(R.layout.shop_dialogstyle3);
		phone1Str = str_phone1;
		init();
		showListener();
		this.setCanceledOnTouchOutside(true);
		phone1.setText(String.format("拨打    %s", str_phone1));
		// With a single number the second row is removed from the layout and phone2Str stays null.
		phone2.setVisibility(View.GONE);

	}

	public ShopDialogStyle3(Context context, String str_phone1,
			String str_phone2) {
		super(context, R.style.alert_dialog);
		this.context = context;
		setContentView(R.layout.shop_dialogstyle3);
		phone1Str = str_phone1;
		phone2Str = str_phone2;
		init();
		showListener();
		this.setCanceledOnTouchOutside(true);
		phone1.setText(String.format("拨打    %s", str_phone1));
		phone2.setText(String.format("拨打    %s", str_phone2));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/*
	 * 界面初始化
	 */
	public void init() {

		phone1 = (TextView) findViewById(R.id.phone1);
		phone2 = (TextView) findViewById(R.id.phone2);
	}

	/*
	 * 设置监听器
	 */
	public void showListener() {
		phone1.setOnClickListener(this);
		phone2.setOnClickListener(this);
	}

	/* 
	 * 继承自View.OnClickListener()中的监听方法
	 */
	@Override
	public void onClick(View v) {
		// ACTION_DIAL only opens the dialer with the number filled in; the user still places the
		// call, so no call permission is needed.
		this.cancel();
		int id = v.getId();
		if (id == R.id.phone1) {
			Uri uri = Uri.parse("tel:" + phone1Str);
			Intent intent = new Intent(Intent.ACTION_DIAL, uri);
			context.startActivity(intent);
		} else if (id == R.id.phone2) {
			Uri uri = Uri.parse("tel:" + phone2Str);
			Intent intent = new Intent(Intent.ACTION_DIAL, uri);
			context.startActivity(intent);
		}
	}
	
	@Override
	public void show() {

		try {
			super.show();
			
		} catch (Exception e) {
		}
	}

}
