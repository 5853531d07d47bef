/*
 * A base FragmentActivity that owns one VideoPlayView once intPlay has been called and forwards
 * its own pause, resume and destroy to that view. intPlay hands the list to the view with a
 * listener that calls onVideoPlayOver, which subclasses override. Before intPlay, playView is null
 * and the lifecycle forwarding does nothing.
 */
package com.dradatro.hzb.yunyingplay;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.support.v4.app.FragmentActivity;

import com.dradatro.hzb.yunyingplay.model.PlayDataBean;
import com.dradatro.hzb.yunyingplay.view.VideoPlayView;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放器界面的基类：AbstractActivity 以它为父类（HomeActivity 用到 getSupportFragmentManager），
 * 视频界面在它上面播放：intPlay 把播放列表交给界面里的 VideoPlayView，正片播完时调用 onVideoPlayOver
 */
public class PlaySetting2 extends FragmentActivity {

	/** 播放列表：图片广告、视频广告（如有）、正片 */
	protected List<PlayDataBean> playDataBeanList = new ArrayList<PlayDataBean>();

	private VideoPlayView playView;

	/** 播放所在的界面 */
	public Activity getActivity() {
		return this;
	}

	/** 在 activity 中 id 为 viewId 的 VideoPlayView 里按顺序播放 list */
	public void intPlay(Activity activity, int viewId, List<PlayDataBean> list) {
		// The view is looked up in the given activity, which need not be this one.
		playView = (VideoPlayView) activity.findViewById(viewId);
		playView.play(list, new VideoPlayView.OnPlayOverListener() {
			@Override
			public void onPlayOver() {
				onVideoPlayOver();
			}
		});
	}

	/** 正片播放完毕；子类在这里处理播完后的事，返回是否已处理 */
	public boolean onVideoPlayOver() {
		// The default does nothing and reports not handled.
		return false;
	}

	/** 回到竖屏 */
	public void showPortraitScreen() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (playView != null) {
			playView.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (playView != null) {
			playView.resume();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// stop reaches the view after the activity's own destroy has run.
		if (playView != null) {
			playView.stop();
		}
	}
}
