/*
 * Reuses LoginDialog's button wiring with a different layout; setCallBack narrows the accepted
 * type to AllowCallBack, which adds no methods.
 */
package com.pridenix.sinologin.dialog;

import android.content.Context;

import com.pridenix.sinologin.R;

/**
 * 手机号未注册的提示框：取消去注册
 */
public class AllowPhoneNumDialog extends LoginDialog {

	public AllowPhoneNumDialog(Context context) {
		super(context, R.layout.view_tips_phonenum_dialog_login);
	}

	public interface AllowCallBack extends CallBack {
	}

	public void setCallBack(AllowCallBack callBack) {
		super.setCallBack(callBack);
	}
}
