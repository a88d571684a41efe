/*
 * Carries a single join flag that is set at construction and can be changed later through setJoin.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class AwardEvent {
    private boolean isJoin;

    public AwardEvent(boolean isJoin) {
        this.isJoin = isJoin;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }
}
