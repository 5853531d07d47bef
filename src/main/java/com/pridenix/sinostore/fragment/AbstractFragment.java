/*
 * Gives fragments two navigation helpers: a login check that opens the login screen when needed,
 * and a jump to the home screen.
 */
package com.pridenix.sinostore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.system.Constants;

public class AbstractFragment extends Fragment {

    /**
     * 判断是否已登录，未登录时跳转登录页
     */
    public boolean isLogin() {
        boolean isLogin = false;
        // Logged in means both Constants.userCenterId and Constants.userId are non-empty;
        // otherwise the login action is started and false is returned.
        if (!TextUtils.isEmpty(Constants.userCenterId) && !TextUtils.isEmpty(Constants.userId)) {
            isLogin = true;
        } else {
            Intent intent = new Intent();
            intent.setAction(getString(R.string.action_login));
            startActivity(intent);
        }
        return isLogin;
    }
    
    /**
	 * 跳转到首页
	 */
	public void goToFirstPage() {
		Intent intent = new Intent();
    	intent.setAction(getString(R.string.action_gohome));
    	Bundle bundle = new Bundle();
    	bundle.putInt("pos", 2);
    	intent.putExtras(bundle);
    	startActivity(intent);
	}
}
