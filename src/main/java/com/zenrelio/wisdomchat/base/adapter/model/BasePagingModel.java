package com.zenrelio.wisdomchat.base.adapter.model;

import java.lang.ref.WeakReference;

/**
 * 分页加载的 Model:结果带上是否首页加载
 */
public abstract class BasePagingModel<T> extends SuperBaseModel<T> {

    protected void loadSuccess(T data, boolean initLoad, boolean isWeb) {
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                for (WeakReference<IBaseModelListener> reference : mWeakReferenceDeque) {
                    if (reference.get() instanceof IPagingModelListener) {
                        IPagingModelListener listener = (IPagingModelListener) reference.get();
                        if (listener != null) {
                            listener.onLoadFinish(this, data, initLoad, isWeb);
                        }
                    }
                }
            }, 0);
        }
    }

    protected void loadFail(String errorMsg, boolean initLoad) {
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                for (WeakReference<IBaseModelListener> reference : mWeakReferenceDeque) {
                    if (reference.get() instanceof IPagingModelListener) {
                        IPagingModelListener listener = (IPagingModelListener) reference.get();
                        if (listener != null) {
                            listener.onLoadFail(this, errorMsg, initLoad);
                        }
                    }
                }
            }, 0);
        }
    }

    @Override
    protected void notifyCacheData(T data) {
        loadSuccess(data, true, false);
    }
}
