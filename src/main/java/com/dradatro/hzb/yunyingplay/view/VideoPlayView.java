/*
 * Plays a list in order by advancing an index through playNext. Image ads show their picture in
 * the cover view and post the next step after their time. Other entries go to the BVideoView,
 * whose prepared, completion and error callbacks hide or show the cover, start the one-second
 * progress loop and call playNext again. All timers run on one main-thread handler, which pause,
 * resume and stop manipulate.
 */
package com.dradatro.hzb.yunyingplay.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.cyberplayer.core.BVideoView;
import com.dradatro.hzb.yunyingplay.R;
import com.dradatro.hzb.yunyingplay.model.PlayDataBean;
import com.dradatro.hzb.yunyingplay.model.PlayDataType;
import com.dradatro.hzb.yunyingplay.util.ImageRender;

import java.util.List;

/**
 * 播放视图：按顺序播放列表，图片广告显示 adImgTime 秒，视频广告和正片交给 BVideoView；正片播完时通知 OnPlayOverListener
 */
public class VideoPlayView extends FrameLayout implements BVideoView.OnPreparedListener,
		BVideoView.OnCompletionListener, BVideoView.OnErrorListener {

	public interface OnPlayOverListener {
		void onPlayOver();
	}

	/**
	 * Bound to the main looper, so the timed steps run on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private BVideoView videoView;
	private ImageView coverView;
	private TextView titleView;
	private ProgressBar progressBar;
	private List<PlayDataBean> list;
	private int index;
	private OnPlayOverListener listener;

	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			playNext();
		}
	};

	/**
	 * Reposts itself every second only while the video is playing, so the loop ends on its own
	 * after a pause or at the end.
	 */
	private final Runnable progress = new Runnable() {
		@Override
		public void run() {
			progressBar.setProgress(videoView.getCurrentPosition());
			if (videoView.isPlaying()) {
				handler.postDelayed(this, 1000);
			}
		}
	};

	public VideoPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.vedio_view_player_videoplayview, this);
		videoView = (BVideoView) findViewById(R.id.video_player_surfaceView);
		coverView = (ImageView) findViewById(R.id.video_player_cover_view);
		titleView = (TextView) findViewById(R.id.video_player_title);
		progressBar = (ProgressBar) findViewById(R.id.video_player_controll_playing_progress);
		videoView.setOnPreparedListener(this);
		videoView.setOnCompletionListener(this);
		videoView.setOnErrorListener(this);
	}

	public void play(List<PlayDataBean> list, OnPlayOverListener listener) {
		// Clears timers and the current video before switching lists.
		stop();
		this.list = list;
		this.listener = listener;
		// -1 so that the first playNext starts at entry 0.
		index = -1;
		playNext();
	}

	private void playNext() {
		index++;
		// Past the last entry, playback simply stops here and nothing else is notified.
		if (index >= list.size()) {
			return;
		}
		PlayDataBean bean = list.get(index);
		titleView.setText(bean.getName());
		coverView.setVisibility(View.VISIBLE);
		if (bean.getType() == PlayDataType.ImageAdvertisement) {
			ImageRender.getInstance().display(coverView, bean.getAdImg());
			// Example: adImgTime 5 posts the next step after 5000 ms.
			handler.postDelayed(next, bean.getAdImgTime() * 1000L);
		} else {
			// The cover image stays up until onPrepared hides it.
			ImageRender.getInstance().display(coverView, bean.getImgUrl());
			videoView.setVideoPath(bean.getUrl());
			videoView.start();
		}
	}

	@Override
	public void onPrepared() {
		coverView.setVisibility(View.GONE);
		videoView.seekTo(list.get(index).getPosition());
		progressBar.setMax(videoView.getDuration());
		handler.post(progress);
	}

	@Override
	public void onCompletion() {
		progressBar.setProgress(progressBar.getMax());
		coverView.setVisibility(View.VISIBLE);
		// Only a finished main video is reported; ads pass straight on.
		if (list.get(index).getType() == PlayDataType.Video && listener != null) {
			listener.onPlayOver();
		}
		playNext();
	}

	@Override
	public boolean onError(int what, int extra) {
		coverView.setVisibility(View.VISIBLE);
		playNext();
		// true marks the error as handled, and the entry is skipped.
		return true;
	}

	public void pause() {
		// Only the image-ad timer is cancelled; the progress loop stops itself once the video is
		// paused.
		handler.removeCallbacks(next);
		videoView.pause();
	}

	public void resume() {
		videoView.resume();
		handler.post(progress);
		if (list != null && index >= 0 && index < list.size()
				&& list.get(index).getType() == PlayDataType.ImageAdvertisement) {
			handler.removeCallbacks(next);
			// The image-ad timer restarts at its full length; for example, a 5-second ad paused
			// after 3 seconds waits 5 more seconds.
			handler.postDelayed(next, list.get(index).getAdImgTime() * 1000L);
		}
	}

	public void stop() {
		// A null token removes every pending runnable, both next and progress.
		handler.removeCallbacksAndMessages(null);
		videoView.stopPlayback();
	}
}
