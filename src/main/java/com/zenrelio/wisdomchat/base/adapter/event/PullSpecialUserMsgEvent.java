/*
 * Collects the paging and target parameters for a message pull: a cursor, a target area and number
 * id, a page size, a mailbox value and a group flag with its id. No constructor is declared, so
 * every field starts at 0 or false and must be filled through setters before the values mean
 * anything.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class PullSpecialUserMsgEvent {
    /**
     * Stays 0 unless setCursor is called; nothing here validates or advances it.
     */
    private long cursor;
    private int targetAreaId;
    private int targetNumId;
    private int pageSize;

    private int mailBox;
    /**
     * isGroup and groupId are independent fields, so a caller must set both; groupId keeps any
     * earlier value when isGroup is false.
     */
    private boolean isGroup;
    private long groupId;

    public int getMailBox() {
        return mailBox;
    }

    public void setMailBox(int mailBox) {
        this.mailBox = mailBox;
    }

    public long getCursor() {
        return cursor;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }

    public int getTargetAreaId() {
        return targetAreaId;
    }

    public void setTargetAreaId(int targetAreaId) {
        this.targetAreaId = targetAreaId;
    }

    public int getTargetNumId() {
        return targetNumId;
    }

    public void setTargetNumId(int targetNumId) {
        this.targetNumId = targetNumId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }
}
