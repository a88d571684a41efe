/*
 * Holds a silence flag and a long group id, both given to the constructor.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class SilenceEvent {
    private boolean isSilence;
    private long groupId;

    public SilenceEvent(boolean isSilence, long groupId) {
        this.isSilence = isSilence;
        this.groupId = groupId;
    }

    public long getGroupId() {
        return groupId;
    }

    /**
     * The int argument widens to long, so through this setter the group id can only take values in
     * int range, while the constructor accepts the full long range.
     */
    public void setGroupId(int targetId) {
        this.groupId = targetId;
    }

    public boolean isSilence() {
        return isSilence;
    }

    public void setSilence(boolean silence) {
        isSilence = silence;
    }
}
