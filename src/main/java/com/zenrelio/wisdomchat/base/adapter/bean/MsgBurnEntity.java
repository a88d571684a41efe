/*
 * Describes one message entry tied to a room: room id, message id, insert time, an expire value,
 * an extension string, a sender id and a message type. The constructor sets all fields together,
 * and setters change them one at a time. Equality and hashing use only room id, insert time,
 * expire and message id, so hash collections find entries by those four values alone.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.Objects;

public class MsgBurnEntity {
    private String roomId;
    private long msgId;
    private long insertTime;
    private int expire;
    private String msgExt;
    private String sendId;
    private int msgType;

    /**
     * The parameter order differs from the field order: insertTime and expire come first, then
     * roomId, msgId, msgExt, sendId and msgType.
     */
    public MsgBurnEntity(long insertTime, int expire, String roomId, long msgId, String msgExt, String sendId, int msgType) {
        this.insertTime=insertTime;
        this.expire=expire;
        this.roomId=roomId;
        this.msgId=msgId;
        this.msgExt=msgExt;
        this.sendId=sendId;
        this.msgType=msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgExt() {
        return msgExt;
    }
    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }

    public String getSendId() {
        return sendId;
    }
    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    @Override
    public boolean equals(Object o) {
        if(this==o){
            return true;
        }
        if(o==null||getClass()!=o.getClass()){
            return false;
        }
        MsgBurnEntity that=(MsgBurnEntity)o;
        // msgExt, sendId and msgType are ignored here. For example, two entries with room "r1",
        // msgId 5, insertTime 1000 and expire 30 compare equal even if one has msgType 1 and the
        // other msgType 2.
        return this.insertTime==that.insertTime&&this.expire==that.expire&&this.msgId==that.msgId&&Objects.equals(this.roomId, that.roomId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
        // Changing any of these fields through a setter while the entry is in a HashSet, or is a
        // HashMap key, changes its hash and its bucket.
        return Objects.hash(this.roomId, this.insertTime, this.expire, this.msgId);
    }

    @Override
    public String toString() {
        // Prints only the four fields that take part in equality.
        return "MsgBurnEntity{" +
                ", roomId='" + roomId + '\'' +
                ", insertTime=" + insertTime +
                ", expire=" + expire +
                ", msgId=" + msgId +
                '}';
    }
}
