/*
 * Holds one conversation-list entry: the room's id, title and type, its last message and sender,
 * an unread count, per-room int flags (isTop, isUndisturb, beChoosed, draft), draft text and
 * expireTime. Instances are built in one of two ways: the no-argument constructor followed by
 * field writes, or one of two partial constructors. Any field a constructor does not take keeps
 * its Java default, except isUndisturb, which is set to 0 explicitly.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

/**
 * 聊天会话列表调用的类
 */
public class ChatRoom {

    public String roomId; //唯一标识
    public String title; //会话title
    public String type;
    public String ownId;

    /**
     * Boxed, so it may be null; toString then prints "null" without failing.
     */
    public Long updateTime;
    public String lastMessage; //最后一条消息的内容
    public String lastMessageUserName;
    public String sendUserId;//最後發送聊天的人id
    public long unread; //未读消息的数量,默认为0
    //指示最后一条消息的类型
    public int msg_type;

    public int beChoosed;
    public int isTop;
    public int isUndisturb = 0;
    public long operateTime;
    public int secretType;

    public int draft;
    public String draftStr;
    //阅后即焚时长
    public int expireTime;

    public ChatRoom(){}

    /**
     * Takes lastMessage before lastMessageUserName and a primitive unread. It is the only
     * constructor that sets beChoosed.
     */
    public ChatRoom(String roomId, String title, String type, String own_id, Long updateTime, String lastMessage, String lastMessageUserName, String sendUserId,long unread, int msg_type,int beChoosed) {
        this.roomId = roomId;
        this.title = title;
        this.type = type;
        this.ownId = own_id;
        this.updateTime = updateTime;
        this.lastMessage = lastMessage;
        this.lastMessageUserName = lastMessageUserName;
        this.sendUserId=sendUserId;
        this.unread = unread;
        this.msg_type = msg_type;
        this.beChoosed=beChoosed;
    }

    /**
     * Here lastMessageUserName comes before lastMessage, the reverse of the other constructor, so
     * swapped arguments still compile. unread is a Long unboxed on assignment, so passing null
     * throws NullPointerException. beChoosed stays 0.
     */
    public ChatRoom(String roomId, String title, String type, String own_id, Long updateTime, String lastMessageUserName, String lastMessage,String sendUserId, Long unread, int msg_type) {
        this.roomId = roomId;
        this.title = title;
        this.type = type;
        this.ownId = own_id;
        this.updateTime = updateTime;
        this.lastMessage = lastMessage;
        this.lastMessageUserName = lastMessageUserName;
        this.sendUserId=sendUserId;
        this.unread = unread;
        this.msg_type = msg_type;
    }

    @Override
    public String toString() {
        // Prints most fields but leaves out expireTime.
        return "ChatRoom{" +
                "roomId='" + roomId + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", ownId='" + ownId + '\'' +
                ", updateTime=" + updateTime +
                ", lastMessage='" + lastMessage + '\'' +
                ", lastMessageUserName='" + lastMessageUserName + '\'' +
                ", sendUserId='" + sendUserId + '\'' +
                ", unread=" + unread +
                ", msg_type=" + msg_type +
                ", beChoosed=" + beChoosed +
                ", isTop=" + isTop +
                ", operateTime=" + operateTime +
                ", isUndisturb=" + isUndisturb +
                ", secretType=" + secretType +
                ", draft=" + draft +
                ", draftStr='" + draftStr + '\'' +
                '}';
    }
}
