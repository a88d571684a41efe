/*
 * Records a group member's read position: the cursor, a message id (uMId) and that message's
 * create time, under an id derived from area, num and group.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

public class GroupNumberReadInfo {
    public String id;
    public String groupid;
    public String areaId;
    public String numId;
    public Long cursor;
    public String uMId;
    public Long msgCreateTime;
    public GroupNumberReadInfo(String groupid, String areaId, String numId, Long cursor, String uMId, Long msgCreateTime) {
        // IDUtils takes areaId, numId and groupid in that order, unlike the constructor's
        // groupid-first order. After the no-argument constructor, id stays null.
        this.id    = IDUtils.getGroupNumberReadInfoId(areaId, numId, groupid);
        this.groupid = groupid;
        this.areaId = areaId;
        this.numId = numId;
        this.cursor = cursor;
        this.uMId = uMId;
        this.msgCreateTime = msgCreateTime;
    }

    public GroupNumberReadInfo() {
    }

    @Override
    public String toString() {
        return "GroupNumberReadInfo{" +
                "id='" + id + '\'' +
                ", groupid='" + groupid + '\'' +
                ", areaId='" + areaId + '\'' +
                ", numId='" + numId + '\'' +
                ", cursor=" + cursor +
                ", uMId='" + uMId + '\'' +
                ", msgCreateTime=" + msgCreateTime +
                '}';
    }
}
