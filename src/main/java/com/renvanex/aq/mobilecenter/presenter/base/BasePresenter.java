package com.renvanex.aq.mobilecenter.presenter.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the presenters: holds the view the presenter reports to.
 */
public abstract class BasePresenter<V extends IBaseView> {
    public V mIView;

    /**
     * For answers that arrive off the main thread (the IM connection's callbacks).
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public BasePresenter(V view) {
        this.mIView = view;
    }

    public V getIView() {
        return mIView;
    }

    /**
     * Drops the view, so late answers no longer reach a finished screen.
     */
    public void detachView() {
        mIView = null;
    }
}
