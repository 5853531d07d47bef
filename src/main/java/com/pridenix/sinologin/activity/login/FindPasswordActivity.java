/*
 * Reuses its parent's whole registration flow and replaces only four things: the layout, the code
 * type sent with the SMS request, the title, and the final call. That final call resets the
 * password instead of registering.
 */
package com.pridenix.sinologin.activity.login;

import com.pridenix.sinologin.R;
import com.pridenix.sinologin.api.RemoteImpl;
import com.pridenix.sinologin.bean.BaseVo;
import com.pridenix.sinologin.system.Constants;
import com.pridenix.sinologin.task.MyAsyncTask;

/**
 * 功能：找回密码。与注册同样取短信验证码，再设置新密码
 */
public class FindPasswordActivity extends ReightActivity {

	@Override
	protected int layoutId() {
		return R.layout.activity_find_setpassword_login;
	}

	@Override
	protected String codeType() {
		return "findPassword";
	}

	@Override
	public void init() {
		super.init();
		titleView.setText(R.string.find_password);
	}

	@Override
	protected void submit(final String phone, final String code, final String password) {
		new MyAsyncTask<BaseVo>(this, getString(R.string.logining)) {

			@Override
			public BaseVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().resetPassword(phone, code, password);
			}

			@Override
			public void after(BaseVo result) {
				// On success it toasts and closes the page; otherwise the server message goes into
				// the error line.
				if (Constants.SUCCESS_CODE.equals(result.getCode())) {
					showShortToast(getString(R.string.changepwd_success));
					finish();
				} else {
					showError(result.getMessage());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}
