/*
 * Two-button dialog whose layout is chosen by the constructor and whose buttons forward to a
 * CallBack. The layout must contain sure_btn and cancle_btn, and setCallBack must be called before
 * a button is tapped. Any click not on sure_btn is reported as cancle.
 */
package com.pridenix.sinologin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.pridenix.sinologin.R;

/**
 * 登录成功的提示框：确定留在当前流程，取消去了解通行证
 */
public class LoginDialog extends Dialog implements View.OnClickListener {

	private CallBack callBack;
	private final int layoutId;

	public LoginDialog(Context context) {
		this(context, R.layout.view_tips_logindialog_login);
	}

	protected LoginDialog(Context context, int layoutId) {
		super(context);
		this.layoutId = layoutId;
	}

	public interface CallBack {
		void sure();

		void cancle();
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature to run before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layoutId);
		findViewById(R.id.sure_btn).setOnClickListener(this);
		findViewById(R.id.cancle_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.sure_btn) {
			callBack.sure();
		} else {
			callBack.cancle();
		}
	}
}
