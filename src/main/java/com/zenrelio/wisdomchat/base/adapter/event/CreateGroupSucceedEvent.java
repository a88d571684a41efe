/*
 * Reports a group by its long id plus the int area and num ids, all set together by the only
 * constructor and changeable later by setters.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class CreateGroupSucceedEvent {
    /**
     * Unlike ChangeGroupOwnerEvent, this group id is a long, so passing it on where an int is
     * needed requires a narrowing cast.
     */
    private long groupId;
    private int areaId;
    private int numId;

    public CreateGroupSucceedEvent(long groupId, int areaId, int numId) {
        this.groupId = groupId;
        this.areaId = areaId;
        this.numId = numId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getNumId() {
        return numId;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
