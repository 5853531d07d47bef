/*
 * Forwards a click to onAVClick only when BtnLock does not report it as a fast repeat.
 */
package com.pridenix.sinostore.listener;

import android.view.View;

import com.pridenix.sinostore.system.BtnLock;

public abstract class OnAntiViolenceClickListener implements View.OnClickListener {

	public abstract void onAVClick(View v);
	
	@Override
	public void onClick(View v) {
		if(!BtnLock.isFastDoubleClick()){
			onAVClick(v);
		}
	}

}
