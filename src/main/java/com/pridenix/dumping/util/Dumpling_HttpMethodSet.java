/*
 * Wraps remote calls in Dumpling_SinoAsyncTask instances, where before runs the request and after
 * handles the result. Every method except addAcquireDunmplingNum starts its own task.
 * addAcquireDunmplingNum returns its task unstarted, so the caller must execute it.
 * logoutUserGetMoney sends the stored id list to be paid out and records the result code. It then
 * uses the static flags and listener to choose toasts, open the receive-money screen and report
 * the code. getShareContent caches share info in static config fields keyed by template id.
 */
package com.pridenix.dumping.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.pridenix.dumping.activity.Dumpling_ReceiveMoneyActivity;
import com.pridenix.dumping.api.Dumpling_RemoteImpl;
import com.pridenix.dumping.base.Dumpling_SinoAsyncTask;
import com.pridenix.dumping.base.Dumpling_SinoConfig;
import com.pridenix.dumping.base.Dumpling_SinoValueManager;
import com.pridenix.dumping.bean.Dumpling_BaseVo;
import com.pridenix.dumping.bean.Dumpling_LogOutGetMoneyBean;
import com.pridenix.dumping.bean.Dumpling_ShareInfo;

public class Dumpling_HttpMethodSet {
	/**
	 * Starts true and is updated only by payout responses. False means the last response code was
	 * not 100.
	 */
	public static boolean isGetSucceed=true;
	/**
	 * Callers must set this true for failure toasts and the receive screen to appear. It is
	 * cleared once the screen opens.
	 */
	public static	boolean isGetMoney;
	public static  OnGetMoneyListener	onGetMoneyListener;
	/**
	 * get the dumpling num.
	 */
	public static final  Dumpling_SinoAsyncTask addAcquireDunmplingNum(
			final Context context, final String userId) {
		
		// Returned without being executed, so nothing runs until the caller starts it.
		Dumpling_SinoAsyncTask task = new Dumpling_SinoAsyncTask<Object, Void, Dumpling_BaseVo>(
				context, true, true) {

			@Override
			public Dumpling_BaseVo before(Object... params) throws Exception {
				 // The stored value must be an Integer, defaulting to 0. Values above 3 are sent
				 // as 0, so 5 becomes 0 and 2 stays 2.
				 int isAcquireNumZero=(Integer) Dumpling_SinoValueManager.getValue(context, "dumpling_nologinnum", 0);
				isAcquireNumZero=isAcquireNumZero>3?0:isAcquireNumZero;
				return Dumpling_RemoteImpl.getInstance()
						.addAcquireDumplingNum(userId, context,isAcquireNumZero);
			}

			@Override
			public void after(Dumpling_BaseVo baseVo) {
				if (baseVo != null) {
					baseVo.getCode();
				}
			}

			@Override
			public void exception() {
			}
		};

		return task;
	}
	
	public static final void markShare(final Context context, final String userId){
		Dumpling_SinoAsyncTask<Void, Void, Dumpling_BaseVo> task = new Dumpling_SinoAsyncTask<Void, Void, Dumpling_BaseVo>(
				context, false) {

			@Override
			public Dumpling_BaseVo before(Void... params) throws Exception {
				return Dumpling_RemoteImpl.getInstance()
						.markShareNum(userId);
			}

			@Override
			public void after(Dumpling_BaseVo baseVo) {
				if (baseVo != null) {
					baseVo.getCode();
				}
			}

			@Override
			public void exception() {
			}
		};
		task.execute();
	}
	
	
	public static final	void	getShareContent(final Context context,final String temp_id,final String	picurl,final String starName,final String prizeMoney,final String allMoney){
		new Dumpling_SinoAsyncTask<Void,Void,Dumpling_ShareInfo>(context,false,false){
			@Override
			public Dumpling_ShareInfo before(Void... params)throws Exception {
				return Dumpling_RemoteImpl.getInstance().getShareInfo(temp_id, picurl, starName, prizeMoney, allMoney);
			}
			@Override
			public void after(Dumpling_ShareInfo shareInfo) {
				// Only code 100 counts. The template id selects which static share slot is filled,
				// and ids outside 10001 to 10006 are dropped.
				if(shareInfo!=null&&shareInfo.getCode()==100){
					if(temp_id.equals("10001")){
						Dumpling_SinoConfig.sEventShare=shareInfo;
					}else if(temp_id.equals("10002")){
							Dumpling_SinoConfig.sMoneyShare=shareInfo;
					}else if(temp_id.equals("10003")){
							Dumpling_SinoConfig.sStrutShare=shareInfo;
					}else if(temp_id.equals("10004")){
							Dumpling_SinoConfig.sMakeShare=shareInfo;
					}else if(temp_id.equals("10005")){
							Dumpling_SinoConfig.sMakeEventShare=shareInfo;
					}else if(temp_id.equals("10006")){
						Dumpling_SinoConfig.sCouponShare=shareInfo;
				}
				}
			}
			@Override
			public void exception() {
				
			}
			
		}.execute();
	}
	

	public static void logoutUserGetMoney(final Context context) {
		// With no id list stored, no request is made and no listener is called.
		final String id=(String) Dumpling_SinoValueManager.getValue(context, "dumpling_id_list", "");
		if (TextUtils.isEmpty(id)) {
			return;
		}
		new Dumpling_SinoAsyncTask<Void, Void,Dumpling_LogOutGetMoneyBean>(context,
				false,false) {
			@Override
			public Dumpling_LogOutGetMoneyBean before(Void... params) throws Exception {

				return Dumpling_RemoteImpl.getInstance().logoutGetMoney(id);
			}

			@Override
			public void after(final Dumpling_LogOutGetMoneyBean logOutGetMoneyBean) {
			
				if (logOutGetMoneyBean != null) {
					// The code is stored whatever its value, before any branching.
					Dumpling_SinoValueManager.putValue(context, "dumpling_code", logOutGetMoneyBean.getCode(), true);
					// On a non-100 code the server message is toasted only when isGetMoney is set.
					// On 100 it is always toasted.
					if (logOutGetMoneyBean.getCode()!=100) {
						isGetSucceed=false;
						if(isGetMoney){
							Toast.makeText(context, logOutGetMoneyBean.getMessage(),Toast.LENGTH_SHORT).show();
						}
					}else {
						isGetSucceed=true;
						Toast.makeText(context, logOutGetMoneyBean.getMessage(),Toast.LENGTH_SHORT).show();
						if(isGetMoney){
							Intent intent=new Intent();
							intent.setClass(context, Dumpling_ReceiveMoneyActivity.class);
							// Ids, money and coupon are removed only on success with isGetMoney
							// set. After a failure they stay stored and are sent again by the next
							// call.
							Dumpling_SinoValueManager.removeValue(context, "dumpling_id_list", true);
							Dumpling_SinoValueManager.removeValue(context, "dumpling_money", true);
							Dumpling_SinoValueManager.removeValue(context, "dumpling_coupon", true);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// isGetMoney is true here, so this clears it, and the screen opens
							// once per setting of the flag.
							isGetMoney=!isGetMoney?true:false;
							context.startActivity(intent);
						}
					}
					// The listener gets the raw code for any non-null response. A null response
					// triggers neither a toast nor the listener.
					if(onGetMoneyListener!=null){
						onGetMoneyListener.onGetMoney(logOutGetMoneyBean.getCode());
					}
				}

			}

			@Override
			public void exception() {
				// The cast requires context to be an Activity. Otherwise the exception is caught
				// and printed, and neither the toast nor the 999 listener call happens.
				try {
					((Activity)context).runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(context, "饺子领取失败，请检查您的网络~", Toast.LENGTH_SHORT).show();
							if(onGetMoneyListener!=null){
								// 999 is the code passed to the listener for a request that threw.
								onGetMoneyListener.onGetMoney(999);
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.execute();
	}
	
	public static void setOnGetMoneyListener(OnGetMoneyListener listener) {
		onGetMoneyListener = listener;
	}
	
	public interface OnGetMoneyListener{
		void onGetMoney(int code);
	}
	
	/**
	 * Starts the status change request and ignores both its result and any failure.
	 */
	public static void changeStatus(final Context context,final String pannikinId){
		new Dumpling_SinoAsyncTask<Object,Void,Dumpling_BaseVo>(context,false,false){

			@Override
			public Dumpling_BaseVo before(Object... params) throws Exception {
				return Dumpling_RemoteImpl.getInstance().changeStatus(pannikinId);
			}

			@Override
			public void exception() {
				
			}

			@Override
			public void after(Dumpling_BaseVo result) {
				
			}
			
		}.execute();
	}
}
