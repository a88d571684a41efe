package com.renvanex.aq.mobilecenter.presenter.base;

/**
 * Base of the presenters: holds the view the presenter reports to.
 */
public abstract class BasePresenter<V extends IBaseView> {
    protected V mIView;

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
