/*
 * Holds the numbers of a read-sync record: area, num and group ids as ints, a long cursor and a
 * uMId string, with plain accessors and a toString for logging.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class SyncSendMsgReadBean {
    /**
     * areaId : 1
     * cursor : 1111
     * uMId : 1111
     */

    private int areaId;
    private int numId;
    private int groupId;
    /**
     * cursor is a long while the ids are int, so it can hold values beyond the int range.
     */
    private long cursor;
    private String uMId;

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

    public long getCursor() {
        return cursor;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }

    public String getuMId() {
        return uMId;
    }

    public void setuMId(String uMId) {
        this.uMId = uMId;
    }

    @Override
    public String toString() {
        // Prints every field; uMId is quoted, so a null shows as 'null'.
        return "SyncSendMsgReadBean{" +
                "areaId=" + areaId +
                ", numId=" + numId +
                ", groupId=" + groupId +
                ", cursor=" + cursor +
                ", uMId='" + uMId + '\'' +
                '}';
    }
}
