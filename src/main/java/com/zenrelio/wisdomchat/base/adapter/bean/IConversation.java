/*
 * Read view of a conversation plus one mutator, setLastMsg, so every implementation must let its
 * last message be replaced after creation.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.Date;
import java.util.List;

public interface IConversation {
    String getId();//对话ID

    String getConvPhoto();//对话头像

    String getConvTitle();//对话标题

    List<IUser> getUsers();//所有成员

    Date getCreatedAt();

    int getUnreadCount();//未读消息数

    IMessage getLastMsg();//最后一条消息

    void setLastMsg(IMessage lastMsg);
}
