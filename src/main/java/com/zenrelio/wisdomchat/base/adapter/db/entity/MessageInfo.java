/*
 * Chat message row: room, text and extra text, type codes, sender, create time, state and read
 * flags, cursor and several int markers, with setters, a partial toString and a shallow clone. The
 * two constructors fill different sets of fields. setMessage prepends to any existing text, while
 * setMessage1 replaces it.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class MessageInfo implements Cloneable {

    public Long messageId;
    public String roomId;
    public String message;
    public String message_etr;
    public int msg_type;
    public String sendId;
    public Long createTime;
    public int msg_state;
    public int read_state;
    /**
     * Separate from read_state, with its own getter and setter; nothing here keeps the two in
     * step.
     */
    public int msgReadState;

    /**
     * Separate from msg_type; nothing in this class keeps the two in step.
     */
    public int msgType;
    public String servermsgid;

    public int hide;

    public int isSecretEvent;

    public int beChoosed;

    public int recall;
    public int cloudFileState;

    public int withdrawCommand;
    public Long cursor;
    public int redBagState;
    public int withdraw;
    public int expire;
    public int isSecretFailedMsg;
    public MessageInfo() {

    }

    /**
     * Sets redBagState, read_state and beChoosed but not msg_type or msg_state, which stay 0.
     */
    public MessageInfo(String roomId, String message, String message_etr, String sendId, Long createTime, int redBagState, int read_state,int beChoosed) {
        this.roomId = roomId;
        this.message = message;
        this.message_etr = message_etr;
        this.sendId = sendId;
        this.createTime = createTime;
        this.redBagState = redBagState;
        this.read_state = read_state;
        this.beChoosed = beChoosed;
    }

    /**
     * Sets msg_type and msg_state but not read_state, redBagState or beChoosed, which stay 0.
     */
    public MessageInfo(String roomId, String message, String message_etr, int msg_type, String sendId, Long createTime, int msg_state) {
        this.roomId = roomId;
        this.message = message;
        this.message_etr = message_etr;
        this.msg_type = msg_type;
        this.sendId = sendId;
        this.createTime = createTime;
        this.msg_state = msg_state;
    }

    public void setSendId(String sendId){
        this.sendId = sendId;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    // 把传入内容加在现有消息前面
    public void setMessage(String message) {
        // If message is currently null, the passed content is stored on its own.
        this.message = this.message == null ? message : message + this.message;
    }

    /**
     * Replaces the text outright. setMessage, by contrast, turns current text "world" and argument
     * "hello " into "hello world".
     */
    public void setMessage1(String message) {
        this.message = message;
    }


    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMessage_etr(String message_etr) {
        this.message_etr = message_etr;
    }

    public int getRead_state() {
        return read_state;
    }

    public void setRead_state(int read_state) {
        this.read_state = read_state;
    }

    public int getMsgReadState() {
        return msgReadState;
    }

    public void setMsgReadState(int msgReadState) {
        this.msgReadState = msgReadState;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    @Override
    public String toString() {
        // Leaves out the read states, hide, expire, withdraw, cloudFileState and the secret flags.
        return "MessageInfo{" +
                "messageId=" + messageId +
                ", roomId='" + roomId + '\'' +
                ", message='" + message + '\'' +
                ", message_etr='" + message_etr + '\'' +
                ", msg_type=" + msg_type +
                ", sendId='" + sendId + '\'' +
                ", createTime=" + createTime +
                ", msg_state=" + msg_state +
                ", servermsgid='" + servermsgid + '\'' +
                ", recall=" + recall +
                ", redBagState=" + redBagState +
                ", cursor=" + cursor +
                '}';
    }

    @Override
    public MessageInfo clone()  {
        try {
            // Object.clone copies each field, so the copy shares the same String and Long objects,
            // which are immutable. Because the class implements Cloneable, the catch branch does
            // not run in practice.
            return (MessageInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
