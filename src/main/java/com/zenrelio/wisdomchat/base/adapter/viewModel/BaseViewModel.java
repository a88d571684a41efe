/*
 * ViewModel base that holds its view only through a weak reference, so the view can be collected
 * while the model lives on. Callers attach, check isAttached or a null from getAttachView, and
 * detach.
 */
package com.zenrelio.wisdomchat.base.adapter.viewModel;

import androidx.lifecycle.ViewModel;

import com.zenrelio.wisdomchat.base.adapter.model.SuperBaseModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BaseViewModel <V, M extends SuperBaseModel> extends ViewModel implements BaseViewModelInter<V> {

    private Reference<V> mUIRef;

    public M model;

    public abstract void initModel();

    protected void loadData(){

    }

    @Override
    public void attachView(V ui) {
        // Replaces any earlier reference without clearing it.
        mUIRef = new WeakReference<V>(ui);
    }

    @Override
    public V getAttachView() {
        // Returns null before attach, after detach, and once the view has been garbage collected.
        if (mUIRef == null) {
            return null;
        }
        if (mUIRef.get() != null) {
            return mUIRef.get();
        }
        return null;
    }

    @Override
    public boolean isAttached() {
        return mUIRef != null && mUIRef.get() != null;
    }

    @Override
    public void detachView() {
        if (mUIRef != null) {
            mUIRef.clear();
            mUIRef = null;
        }
    }

}
