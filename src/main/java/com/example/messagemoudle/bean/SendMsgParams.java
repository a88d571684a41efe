/*
 * Mutable bundle of what is needed to send one message: recipients, whether to store it locally
 * and send it to the server, target group or room, content, type and an optional callback. Fields
 * are package-private, so code in the same package can read them without getters. The group id
 * takes priority over the room id when the room is resolved, and it also decides whether the
 * message can count as secret.
 */
package com.example.messagemoudle.bean;

import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse;
import com.zenrelio.wisdomchat.base.adapter.inter.SendVideoCmdCallback;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

/**
 * 消息发送封装类
 */
public class SendMsgParams {
    /**
     * 指定发送对象
     */
    List<QueryCertResponse.ValueBean> valueBeans;
    /**
     * 是否保存到本地
     */
    boolean sendLocal=true;
    /**
     * Defaults to true like sendLocal, so both the local save and the server send stay enabled
     * unless a caller turns them off.
     */
    boolean sendToserver=true;
    int mailBox;
    /**
     * A positive groupId overrides roomId in getRoomId and makes isSecret return false.
     */
    int groupId;
    /**
     * 所选择的快速分组区域
     */
    int areaID;
    /**
     *如果是群聊 指定群成员
     */
    int numId;
    /**
     * 需要发送的文件类型
     */
    ProcessClientIMProtocol.TypeSendMsg typeSendMsg;
    /**
     * 消息体
     */
    String msg;
    String msg_etr ;
    /**
     * 可选回调
     */
    SendVideoCmdCallback callback;

    int expireTime;

    int msgType;

    public int getMailBox() {
        return mailBox;
    }

    public void setMailBox(int mailBox) {
        this.mailBox = mailBox;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getAreaID() {
        return areaID;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public int getNumId() {
        return numId;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }



    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg_etr() {
        return msg_etr;
    }

    public void setMsg_etr(String msg_etr) {
        this.msg_etr = msg_etr;
    }

    public boolean isSendLocal() {
        return sendLocal;
    }

    public void setSendLocal(boolean sendLocal) {
        this.sendLocal = sendLocal;
    }

    public List<QueryCertResponse.ValueBean> getValueBeans() {
        return valueBeans;
    }

    public void setValueBeans(List<QueryCertResponse.ValueBean> valueBeans) {
        this.valueBeans = valueBeans;
    }

    public ProcessClientIMProtocol.TypeSendMsg getTypeSendMsg() {
        return typeSendMsg;
    }

    public void setTypeSendMsg(ProcessClientIMProtocol.TypeSendMsg typeSendMsg) {
        this.typeSendMsg = typeSendMsg;
    }

    public SendVideoCmdCallback getCallback() {
        return callback;
    }

    public void setCallback(SendVideoCmdCallback callback) {
        this.callback = callback;
    }
    int withdrawCommand;

    public int getWithdrawCommand() {
        return withdrawCommand;
    }

    public void setWithdrawCommand(int withdrawCommand) {
        this.withdrawCommand = withdrawCommand;
    }

    public boolean isSendToserver() {
        return sendToserver;
    }

    public void setSendToserver(boolean sendToserver) {
        this.sendToserver = sendToserver;
    }
    /**
     * Only consulted when groupId is zero or negative.
     */
    private String roomId;

    public String getRoomId() {
        // For example, groupId 42 yields "42" and any stored roomId is ignored; with groupId 0 the
        // stored roomId is returned as set, which may be null.
        if(groupId>0){
            return groupId+"";
        }else {
            return roomId;
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public boolean isSecret(){
        // Reads the roomId field directly, not getRoomId. The short-circuit skips the IDUtils
        // check entirely when groupId is positive.
        return groupId<=0&& IDUtils.isSecretRoom(roomId);
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }
}
