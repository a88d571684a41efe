/*
 * Two-method callback reporting whether a prompt was confirmed or cancelled.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

public interface ConfirmCallBack {
    void onConfirm();

    void onCancel();
}
