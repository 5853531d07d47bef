/*
 * Runs add and cancel requests for likes and collections in the background and reports each
 * outcome as an app broadcast. A caller gets the shared instance through getIntance and starts
 * addZan2Collect or cancelZan2collect. Receivers listen for ADD_ZAN2COLLECT or CANCEL_ZAN2COLLECT
 * and read a BaseVo stored under the key BaseVo.class.getName(). Each start replaces mTask, so
 * cancelTask reaches only the most recent request.
 */
package com.lanrato.pridenix.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.config.BroadCastConstants;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;

/**
 * 功能：点赞收藏功能广播类
 */

public class Zan2CollectBroadCast {

	/**
	 * The instance is created on the first getIntance call and reused after that, so the context
	 * passed that first time carries every later task and broadcast.
	 */
	private static Zan2CollectBroadCast zan2Collect;
	private Context mContext;
	MyAsyncTask<BaseVo> mTask;

	public Zan2CollectBroadCast(Context context) {
		this.mContext = context;
	}

	public static Zan2CollectBroadCast getIntance(Context context) {
		if (zan2Collect == null)
			zan2Collect = new Zan2CollectBroadCast(context);
		return zan2Collect;
	}

	public void addZan2Collect(final String type, final String objId) {
		mTask = new MyAsyncTask<BaseVo>(mContext) {

			@Override
			public BaseVo execInBackground(Void... params) throws Exception {
				// The remote call takes objId before type, the reverse of this method's parameter
				// order.
				return RemoteImpl.getInstance().setZan2Collect(objId, type);
			}

			@Override
			public void exception() {
				// On failure a substitute result with code -1 and message error is broadcast under
				// the same action as success, so receivers tell the outcomes apart by code.
				BaseVo result = new BaseVo();
				result.setCode("-1");
				result.setMessage("error");
				Intent send = new Intent();
				send.setAction(BroadCastConstants.ADD_ZAN2COLLECT);
				send.putExtra(BaseVo.class.getName(), result);
				mContext.sendBroadcast(send);
			}

			@Override
			public void after(BaseVo result) {
				Intent send = new Intent();
				send.setAction(BroadCastConstants.ADD_ZAN2COLLECT);
				send.putExtra(BaseVo.class.getName(), result);
				mContext.sendBroadcast(send);
			}
		};
		mTask.execute();
	}

	public void cancelZan2collect(final String objId, final String joinType,
			final String objType) {
		mTask = new MyAsyncTask<BaseVo>(mContext) {

			@Override
			public BaseVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().cancelZan2Collect(objId,
						joinType, objType);
			}

			@Override
			public void exception() {
				BaseVo result = new BaseVo();
				result.setCode("-1");
				result.setMessage("error");
				Intent send = new Intent();
				send.putExtra(BaseVo.class.getName(), result);
				send.setAction(BroadCastConstants.CANCEL_ZAN2COLLECT);
				mContext.sendBroadcast(send);
			}

			@Override
			public void after(BaseVo result) {
				Intent send = new Intent();
				send.setAction(BroadCastConstants.CANCEL_ZAN2COLLECT);
				send.putExtra(BaseVo.class.getName(), result);
				mContext.sendBroadcast(send);
			}

		};
		mTask.execute();
	}

	/**
	 * Cancels only while the latest task is RUNNING, interrupting it if possible. A pending or
	 * finished task is left as it is, and mTask keeps pointing to it.
	 */
	public void cancelTask() {
		if (mTask != null && mTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
			mTask.cancel(true);
			mTask = null;
		}
	}
}
