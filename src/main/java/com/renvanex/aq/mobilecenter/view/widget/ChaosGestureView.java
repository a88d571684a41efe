package com.renvanex.aq.mobilecenter.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.List;

/**
 * The nine-dot gesture pad, which also gives up after MAX_FAILURES wrong patterns in a row and
 * then tells its GestureErrorCallback.
 */
public class ChaosGestureView extends com.zenrelio.wisdomchat.base.adapter.widget.ChaosGestureView {
    private static final int MAX_FAILURES = 5;
    private GestureErrorCallback mErrorCallback;
    private boolean mSucceeded;
    private int mFailures;

    public interface GestureErrorCallback {
        void onError();
    }

    public ChaosGestureView(Context context) {
        super(context);
    }

    public ChaosGestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setErrorCallback(GestureErrorCallback errorCallback) {
        this.mErrorCallback = errorCallback;
    }

    @Override
    public void setGestureCallBack(final GestureCallBack gestureCallBack) {
        super.setGestureCallBack(new GestureCallBack() {
            @Override
            public void gestureVerifySuccessListener(int stateFlag, List<GestureBean> data, boolean success) {
                mSucceeded = true;
                mFailures = 0;
                gestureCallBack.gestureVerifySuccessListener(stateFlag, data, success);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mSucceeded = false;
        }
        boolean handled = super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !mSucceeded && ++mFailures >= MAX_FAILURES) {
            mFailures = 0;
            if (mErrorCallback != null) {
                mErrorCallback.onError();
            }
        }
        return handled;
    }
}
