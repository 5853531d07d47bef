/*
 * Calls a listener as soon as a drag passes three touch slops with the child at that end, then
 * waits for the finish call before the next one. Andbase's view acts on release instead and shows
 * a pull header.
 */
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for andbase's AbPullToRefreshView (the library is not served): a vertical container of
 * one scrolling view. Dragging down while that view is at its top asks for a refresh, dragging up
 * while it is at its end asks for more; each request waits for its finish call before another.
 */
public class AbPullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }

    private OnHeaderRefreshListener headerListener;
    private OnFooterLoadListener footerListener;
    private boolean pullRefreshEnable = true;
    private boolean loadMoreEnable = true;
    private boolean busy;
    private float downY;
    private final int slop;
    private final TextView footerView;

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setText("加载中...");
        footerView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        footerListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public View getFooterView() {
        return footerView;
    }

    public void onHeaderRefreshFinish() {
        busy = false;
    }

    public void onFooterLoadFinish() {
        busy = false;
        footerView.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !busy && content != null) {
            float dy = event.getY() - downY;
            if (dy > slop && pullRefreshEnable && headerListener != null && !content.canScrollVertically(-1)) {
                busy = true;
                headerListener.onHeaderRefresh(this);
            } else if (dy < -slop && loadMoreEnable && footerListener != null && !content.canScrollVertically(1)) {
                busy = true;
                footerView.setVisibility(VISIBLE);
                footerListener.onFooterLoad(this);
            }
        }
        // Never intercepts, so the child keeps scrolling throughout a pull.
        return false;
    }
}
