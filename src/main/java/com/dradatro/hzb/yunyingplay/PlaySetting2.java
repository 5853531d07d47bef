package com.dradatro.hzb.yunyingplay;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

/**
 * 播放器界面的基类：AbstractActivity 以它为父类（HomeActivity 用到 getSupportFragmentManager），
 * 视频界面在它上面播放
 */
public class PlaySetting2 extends FragmentActivity {

	/** 播放所在的界面 */
	public Activity getActivity() {
		return this;
	}
}
