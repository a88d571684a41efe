package com.renvanex.aq.mobilecenter.model.entity.event;

/**
 * The user left (or was removed from) a group.
 */
public class LeaveGroupEvent {
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
