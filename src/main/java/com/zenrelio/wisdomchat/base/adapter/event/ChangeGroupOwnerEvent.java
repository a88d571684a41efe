/*
 * Holds three int ids (area, num and group), which are either all given to the full constructor or
 * set one by one after the empty one.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class ChangeGroupOwnerEvent {
    private int areaId;
    private int numId;
    private int groupId;

    public ChangeGroupOwnerEvent(int areaId, int numId, int groupId) {
        this.areaId = areaId;
        this.numId = numId;
        this.groupId = groupId;
    }

    /**
     * Leaves all three ids at 0 until their setters fill them.
     */
    public ChangeGroupOwnerEvent() {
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

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
