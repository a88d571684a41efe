/*
 * Records a message id, an insert time and a delete flag, all fixed at construction but changeable
 * later through setters. toString prints all three for logging.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class MsgOverTimeEvent {


    private long msgId;
    private long insertTime;
    private boolean isDelete;

    public MsgOverTimeEvent(long msgId, long insertTime, boolean isDelete) {
        this.msgId = msgId;
        this.insertTime = insertTime;
        this.isDelete = isDelete;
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

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * The field is named isDelete while the accessor pair is isDelete/setDelete, so the parameter
     * takes another name to avoid shadowing.
     */
    public void setDelete(boolean aDelete) {
        isDelete = aDelete;
    }

    /**
     * Example output: MsgOverTimeEvent{msgId=7, insertTime=1000, isDelete=false}.
     */
    @Override
    public String toString() {
        return "MsgOverTimeEvent{" +
                "msgId=" + msgId +
                ", insertTime=" + insertTime +
                ", isDelete=" + isDelete +
                '}';
    }
}
