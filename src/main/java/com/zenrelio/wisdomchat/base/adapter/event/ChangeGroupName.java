package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 群名称已修改
 */
public class ChangeGroupName {

    private String groupName;
    private int groupId;

    public ChangeGroupName(String groupName, int groupId) {
        this.groupName = groupName;
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupId() {
        return groupId;
    }
}
