/*
 * Listens for a login broadcast that carries a serialized user object. It stores the user's name
 * and id in preferences and in static fields, passes them to the wallet value manager, sets a
 * login mark and then asks for the stored reward. A static observer is told of the login only when
 * the intent also carries a non-empty code extra.
 */
package com.pridenix.dumping.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pridenix.dumping.base.Dumpling_SharedPreferenceUtil;
import com.pridenix.dumping.base.Dumpling_SinoConstans;
import com.pridenix.dumping.base.Dumpling_SinoValueManager;
import com.pridenix.dumping.bean.Dumpling_UserInfoVo;
import com.pridenix.dumping.util.Dumpling_HttpMethodSet;
import com.pridenix.wallet.app.SinoValueManager;

public class Dumpling_GetMoneyReceiver extends BroadcastReceiver {
	public static final	String ACTION="com.pridenix.sinologin.receiver.dumpling.LoginReceiver";

	public static	OnLogInReceiverObserver or;
	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action reaching this receiver is ignored.
		if(intent.getAction().equals(ACTION)){
			saveUserInfo(intent, context);
		}
	}
	
	private void saveUserInfo(Intent intent, Context context) {
		Dumpling_UserInfoVo userInfo = (Dumpling_UserInfoVo) intent.getSerializableExtra("userInfo");
		// With no userInfo extra nothing is saved and no reward request is made.
		if(userInfo!=null){
			Dumpling_SharedPreferenceUtil.saveUserName(context, userInfo.getUserName());
			Dumpling_SharedPreferenceUtil.saveUserId(context, userInfo.getId());
			
			// The static copies are read straight back on the next line, so they must be set
			// first.
			Dumpling_SinoConstans.USER_ID=userInfo.getId();
			Dumpling_SinoConstans.USER_NAME=userInfo.getUserName();
		
			SinoValueManager.getInstance().setIdProductPhone(context, Dumpling_SinoConstans.USER_ID, "XN01_MYTV_HMY", Dumpling_SinoConstans.USER_NAME);
			
			// The observer fires only if one is registered and the code extra is non-empty. A
			// login without a code still saves the user and requests the money.
			if(or!=null&&!TextUtils.isEmpty(intent.getStringExtra("code"))){
				or.onLoginObserver(userInfo);
			}
			//put the loginMark.
			Dumpling_SinoValueManager.putValue(context, "mark_login", 1, true);
			//get the Money!
			Dumpling_HttpMethodSet.logoutUserGetMoney(context);
		}
	}
	
	
	
	public static	void setOnLoginReceiverObserver(OnLogInReceiverObserver observer){
		Dumpling_GetMoneyReceiver.or=observer;
	}
	public interface	OnLogInReceiverObserver{
		void	onLoginObserver(Dumpling_UserInfoVo vo);
	}

}
