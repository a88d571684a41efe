package com.zenrelio.wisdomchat.base.adapter.bean;

import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom;

/**
 * 会话列表行:chatroom 表加上群名、群头像、置顶设置 id 和好友备注
 */
public class ChatRoomExtras extends ChatRoom {

    public String groupName;
    public String groupIcon;
    //chatroom_top 中的设置 id,未置顶为 null
    public Long topID;
    public String remark;
}
