/*
 * Carries a cancelInvite flag that starts false after the empty constructor and is changed only
 * through its setter.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class FinishVideoActivityEvent {
    private boolean cancelInvite;

    public FinishVideoActivityEvent() {

    }

    public boolean isCancelInvite() {
        return cancelInvite;
    }

    public void setCancelInvite(boolean cancelInvite) {
        this.cancelInvite = cancelInvite;
    }
}
