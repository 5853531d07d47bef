package com.baidu.cyberplayer.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for baidu cyberplayer's BVideoView, the video renderer (not rebuilt): it decodes and draws no
 * video, the surface stays black. A source set with setVideoPath "plays" for DURATION seconds of the main
 * looper's clock: start() reports prepared, the position then advances by one each second, and completion
 * is reported at the end. An empty source reports an error instead. Only the members the player calls.
 */
public class BVideoView extends View {

    /** Length of every source, in seconds. */
    public static final int DURATION = 5;

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    public interface OnPlayingBufferCacheListener {
        void onPlayingBufferCache(int percent);
    }

    public interface OnCompletionWithParamListener {
        void OnCompletionWithParam(int param);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private String path;
    private int position;
    private boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position++;
            if (position < DURATION) {
                handler.postDelayed(this, 1000);
            } else {
                playing = false;
                if (onCompletion != null) {
                    onCompletion.onCompletion();
                }
            }
        }
    };

    public BVideoView(Context context) {
        super(context);
    }

    public BVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setVideoPath(String path) {
        stopPlayback();
        this.path = path;
    }

    public void start() {
        if (path == null || path.isEmpty()) {
            if (onError != null) {
                onError.onError(1, 0);
            }
            return;
        }
        if (onPrepared != null) {
            onPrepared.onPrepared();
        }
        resume();
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!playing && path != null && position < DURATION) {
            playing = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void seekTo(int seconds) {
        position = Math.max(0, Math.min(seconds, DURATION - 1));
    }

    public void stopPlayback() {
        pause();
        path = null;
        position = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getDuration() {
        return path == null ? 0 : DURATION;
    }

    public int getCurrentPosition() {
        return position;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
    }
}
