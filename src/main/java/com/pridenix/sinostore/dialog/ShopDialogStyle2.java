/*
 * Shows a confirm/cancel dialog with an optional title and message and forwards the chosen button
 * to a ShopDialogStyle1Listener. Both constructors inflate the layout, look up the four text views
 * and attach click handling right away, so the public fields can be used as soon as the object
 * exists. The listener defaults to the Context when the Context implements the interface, and
 * setMyDialogListener can replace it later.
 */
package com.pridenix.sinostore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pridenix.sinostore.R;

public class ShopDialogStyle2 extends Dialog implements View.OnClickListener {
	private ShopDialogStyle1Listener shopdialogstyle1;

	public TextView confirm;
	public TextView cancel;
	public TextView title;
	public TextView message;

	
	
	@Override
	public void setCancelable(boolean flag) {
		this.setCanceledOnTouchOutside(flag);
	}

	/*
	 * 设置接口实现对象
	 */
	public void setMyDialogListener(ShopDialogStyle1Listener myDialogListener) {
		this.shopdialogstyle1 = myDialogListener;
	}

	/*
	 * 仅带 Context 的构造方法
	 */
	public ShopDialogStyle2(Context context) {
		super(context, R.style.alert_dialog);
		setContentView(R.layout.shop_dialogstyle2);

		init();
		showListener();
		if (context instanceof ShopDialogStyle1Listener) {
			shopdialogstyle1 = (ShopDialogStyle1Listener) context;
		}
	}

	/*
	 * 带参数的构造方法，可设置显示内容
	 */
	public ShopDialogStyle2(Context context, String str_title,
			String str_message, String str_confirm, String str_cancel) {
		// Uses the R.style.dialog theme, while the one-argument constructor uses
		// R.style.alert_dialog.
		super(context, R.style.dialog);
		setContentView(R.layout.shop_dialogstyle2);

		init();
		showListener();
		if (context instanceof ShopDialogStyle1Listener) {
			shopdialogstyle1 = (ShopDialogStyle1Listener) context;
		}
		// 标题
		if("".equals(str_title))
		{
			title.setVisibility(View.INVISIBLE);
		}else
		{
			title.setVisibility(View.VISIBLE);
			title.setText(str_title);
		}
		if("".equals(str_message))
		{
			message.setVisibility(View.INVISIBLE);
		}else
		{
			message.setVisibility(View.VISIBLE);
			message.setText(str_message);
		}
		confirm.setText(str_confirm);
		cancel.setText(str_cancel);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/*
	 * 界面初始化
	 */
	public void init() {
		confirm = (TextView) findViewById(R.id.confirm);
		cancel = (TextView) findViewById(R.id.cancel);
		title = (TextView) findViewById(R.id.title);
		message = (TextView) findViewById(R.id.message);

	}

	/*
	 * 设置监听器
	 */
	public void showListener() {
		confirm.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}



	/* 
	 * 继承自View.OnClickListener()中的监听方法
	 */
	@Override
	public void onClick(View v) {
		// cancel() closes the dialog before the callback runs, so either button closes it even
		// when no listener is set.
		this.cancel();
		int id = v.getId();
		if (id == R.id.confirm) {
			if (shopdialogstyle1 != null) {
				shopdialogstyle1.confirm();
			}
		} else if (id == R.id.cancel) {
			if (shopdialogstyle1 != null) {
				shopdialogstyle1.cancel();
			}
		}
	}
	
	@Override
	public void show() {

		// Any exception from showing the window is swallowed, so a failed show just leaves the
		// dialog unseen.
		try {
			super.show();
			
		} catch (Exception e) {
		}
	}

	/**
	 * 自定义接口回调
	 */

	public interface ShopDialogStyle1Listener {

		public void confirm();

		public void cancel();

	}

}
