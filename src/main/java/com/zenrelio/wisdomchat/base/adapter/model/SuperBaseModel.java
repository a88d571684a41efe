package com.zenrelio.wisdomchat.base.adapter.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * 所有 Model 的基类:持有监听者的弱引用,结果通过主线程 Handler 回调
 */
public abstract class SuperBaseModel<T> {

    protected Handler mUiHandler = new Handler(Looper.getMainLooper());

    protected ConcurrentLinkedDeque<WeakReference<IBaseModelListener>> mWeakReferenceDeque = new ConcurrentLinkedDeque<>();

    /**
     * 注册监听者;同一个对象只注册一次
     */
    public void register(IBaseModelListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (this) {
            for (WeakReference<IBaseModelListener> reference : mWeakReferenceDeque) {
                if (reference.get() == listener) {
                    return;
                }
            }
            mWeakReferenceDeque.add(new WeakReference<>(listener));
        }
    }

    public void unRegister(IBaseModelListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (this) {
            for (WeakReference<IBaseModelListener> reference : mWeakReferenceDeque) {
                if (reference.get() == listener) {
                    mWeakReferenceDeque.remove(reference);
                    break;
                }
            }
        }
    }

    /**
     * 缓存命中时通知监听者
     */
    protected abstract void notifyCacheData(T data);
}
