package com.renvanex.aq.mobilecenter.view.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.renvanex.aq.mobilecenter.view.widget.recyclerview.lib.OnRefreshListener;

/**
 * Pull-to-refresh around one scrolling child (swipe_target): pulling down while the child is at
 * its top starts a refresh, which lasts until setRefreshing(false).
 */
public class SwipeToLoadLayout extends FrameLayout {
    private final int mTouchSlop;
    private OnRefreshListener mListener;
    private boolean mRefreshEnabled = true;
    private boolean mRefreshing;
    private float mDownY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.mRefreshEnabled = enabled;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !mRefreshing;
        mRefreshing = refreshing;
        if (start && mListener != null) {
            mListener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mRefreshEnabled || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                View target = getChildCount() > 0 ? getChildAt(0) : null;
                boolean atTop = target == null || !target.canScrollVertically(-1);
                return atTop && ev.getY() - mDownY > mTouchSlop;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mRefreshEnabled
                && event.getY() - mDownY > mTouchSlop) {
            setRefreshing(true);
        }
        return true;
    }
}
