/*
 * Plain data holder for one chat-room row in a conversation list: unread count, last message and
 * its sender, display heads and titles, and per-room int flags such as isTop, isIgnore and isBurn.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class ChatRoomPlus {
  public String roomId;
  public long unread;//未读条数
  public String ownId;
  public String servermsgid;
  public String lastMessage;
  public Long updateTime;
  public String head;
  public String contract_head;
  public String contract_title;
  public String contract_name;
  public String title;
  public String sendUserId;
  public String lastMessageUserName;
  public int isPhotoNotification;
  public int isTop;
  public int isIgnore;
  /**
   * 阅后即焚时间 默认0是关
   */
  public int isBurn;
  public int beChoosed; // 1:yes , 0:no;
  public String type;
  public int msg_type;
  public int msg_state;
  /**
   * 消息读取时间
   */
  public long operateTime;
}
