package com.pridenix.sinologin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.pridenix.sinologin.R;

/**
 * 手机号未注册的提示框：取消去注册
 */
public class AllowPhoneNumDialog extends Dialog implements View.OnClickListener {

	private AllowCallBack callBack;

	public AllowPhoneNumDialog(Context context) {
		super(context);
	}

	public interface AllowCallBack {
		void sure();

		void cancle();
	}

	public void setCallBack(AllowCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_tips_phonenum_dialog_login);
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
