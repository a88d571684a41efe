/*
 * Callback with one no-argument method signalling a cancel action.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

public interface FingerCancelCallBack {
    void onCancel();
}
