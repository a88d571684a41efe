/*
 * Mutable record of one message's server id, local id, insert time, expire value and room id. It
 * defines value equality and hashing over all five fields, so instances can be compared, stored in
 * hash collections and logged.
 */
package com.example.messagemoudle.bean;

import java.util.Objects;

public class MsgBurnEntity {
    private String msgServerId;
    private long msgId;
    private long insertTime;
    private int expire;
    private String roomId;
    /**
     * Parameter order differs from field order: roomId comes before msgId, which is last, so
     * callers must pass the room before the local message id.
     */
    public MsgBurnEntity(String msgServerId, long insertTime,int expire,String roomId,long msgId){
        this.msgServerId=msgServerId;
        this.insertTime=insertTime;
        this.expire=expire;
        this.roomId=roomId;
        this.msgId=msgId;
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

    public String getMsgServerId() {
        return msgServerId;
    }

    public void setMsgServerId(String msgServerId) {
        this.msgServerId = msgServerId;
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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MsgBurnEntity entity = (MsgBurnEntity) o;
        // Equal only when every one of the five fields matches; the string ids compare with
        // Objects.equals, so two null ids count as equal.
        return insertTime == entity.insertTime &&
                expire == entity.expire &&
                msgId == entity.msgId &&
                Objects.equals(msgServerId, entity.msgServerId)&&
                Objects.equals(roomId, entity.roomId);
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals. Changing any of them through a setter while the
        // object is in a hash set or is a map key leaves it under the old hash, so lookups miss
        // it.
        return Objects.hash(msgServerId,roomId,insertTime, expire,msgId);
    }

    @Override
    public String toString() {
        return "MsgBurnEntity{" +
                "msgServerId='" + msgServerId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", insertTime=" + insertTime +
                ", expire=" + expire +
                ", msgId=" + msgId +
                '}';
    }
}
