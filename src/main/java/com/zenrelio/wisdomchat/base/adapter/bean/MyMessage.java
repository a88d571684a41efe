/*
 * Implements IMessage as a mutable chat message record covering text, type, ids, timing, sender,
 * media path, progress, send and read status, counters, and selection and display state such as a
 * cached SpannableString. Most interface methods return a field directly. getFromUser substitutes
 * a default user when none is set, canSelect asks MessageType using msgType, and getExtras always
 * returns null. The three list fields are created once and their setters refill them in place, so
 * list references handed out earlier keep reflecting later updates.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import android.text.SpannableString;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageType;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfoEtr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyMessage implements IMessage {
  private String roomId;
  private String id;
  private String text;
  private String extra;
  private String timeString;
  private long timeLong;
  /**
   * type and msgType are separate fields. Both constructors set type, while the three-argument
   * constructor leaves msgType at 0, and canSelect reads msgType.
   */
  private int type;
  private IUser user;
  private String mediaFilePath;
  private long duration;
  private long progress;
  private long uploadProgress;
  /**
   * A new message starts as CREATED and UNREAD until setMessageStatus or setMessageReadStatus
   * changes it.
   */
  private MessageStatus mMsgStatus = MessageStatus.CREATED;
  private MessageReadStatus messageReadStatus = MessageReadStatus.UNREAD;
  private boolean isShowTime;

  private int msgType;
  private String servermsgid;
  private int recall;
  private boolean choose;
  private String orderID;
  private int expiredTime;
  private int redBagState;
  private String total_amount;
  private int count;
  private String content;
  private boolean withdrawEdit;
  private List<MsgStateInfoEtr> msgStateInfos = new ArrayList<>();
  private SpannableString spannableString;
  private boolean isText;
  private long cursor;
  private int isSecretEvent;
  private int cloudFileState;
  private int unreadNum;
  private boolean isGroup;

  /**
   * Leaves msgType at 0. Use the four-argument constructor or setMsgType when canSelect needs the
   * real message type.
   */
  public MyMessage(String text, int type, String id) {
    this.text = text;
    this.type = type;
    this.id = id;
  }

  public MyMessage(String text, int type, String id, int msgType) {
    this.text = text;
    this.type = type;
    this.id = id;
    this.msgType = msgType;
  }

  public void setGroup(boolean group) {
    isGroup = group;
  }

  public void setRedBagState(int redBagState) {
    this.redBagState = redBagState;
  }

  @Override
  public int getMsgType() {
    return msgType;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public String getRoomId() {
    return roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  @Override
  public String getMsgId() {
    // Passes the id through String.valueOf, so a null id yields the four-character string "null"
    // rather than null.
    return String.valueOf(id);
  }

  public String getId() {
    return id;
  }

  /**
   * These two lists are never reassigned: setUnreadGroups and setReadGroupInfoBeans only replace
   * their contents.
   */
  private List<GroupInfoBean> groupInfoBeans = new ArrayList<>();
  private List<GroupInfoBean> readGroupInfoBeans = new ArrayList<>();
  @Override
  public IUser getFromUser() {
    // When no user is set, each call builds a new DefaultUser with "0" and "user1", so two calls
    // return different objects. getUserInfo returns the raw field, including null.
    return user == null ? new DefaultUser("0", "user1", null, null) : user;
  }

  public IUser getUserInfo() {
    return user;
  }

  public void setUserInfo(IUser user) {
    this.user = user;
  }

  public void setMediaFilePath(String mediaFilePath) {
    this.mediaFilePath = mediaFilePath;
  }

  public String getOrderID() {
    return orderID;
  }

  public void setOrderID(String orderID) {
    this.orderID = orderID;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  @Override
  public long getDuration() {
    return duration;
  }

  @Override
  public long getProgress() {
    return progress;
  }

  @Override
  public void setProgress(long progress) {
    this.progress = progress;
  }

  @Override
  public void setUploadProgress(long progress) {
    this.uploadProgress = progress;
  }

  @Override
  public long getUploadProgress() {
    return uploadProgress;
  }

  public void setTimeString(String time) {
    this.timeString = time;
  }

  @Override
  public String getTimeString() {
    return timeString;
  }

  public void setTimeLong(long time) {
    this.timeLong = time;
  }

  @Override
  public long getTimeLong() {
    return timeLong;
  }

  @Override
  public void setText(String text) {
    this.text = text;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public int getType() {
    return type;
  }

  public void setMessageStatus(MessageStatus status) {
    this.mMsgStatus = status;
  }

  @Override
  public MessageStatus getMessageStatus() {
    return mMsgStatus;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getMediaFilePath() {
    return mediaFilePath;
  }

  @Override
  public String getServermsgid() {
    return servermsgid;
  }

  public void setServermsgid(String servermsgid) {
    this.servermsgid = servermsgid;
  }
  public int getRecall() {
    return recall;
  }

  public void setRecall(int recall) {
    this.recall = recall;
  }

  @Override
  public boolean isShowTime() {
    return isShowTime;
  }

  @Override
  public void setShowTime(boolean showTime) {
    isShowTime = showTime;
  }

  @Override
  public int getRedBagState() {
    return redBagState;
  }


  public void setExtra(String extra) {
    this.extra = extra;
  }

  @Override
  public String getExtra() {
    return extra;
  }

  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public String getContent() {
    return content;
  }


  @Override
  public HashMap<String, String> getExtras() {
    // Always returns null, whatever extra holds. The stored extra string is reachable only through
    // getExtra.
    return null;
  }

  @Override
  public boolean isWithdrawEdit() {
    return withdrawEdit;
  }

  @Override
  public boolean isText() {
    return isText;
  }

  public void setMessageReadStatus(MessageReadStatus messageReadStatus) {
    this.messageReadStatus = messageReadStatus;
  }

  @Override
  public MessageReadStatus getMessageReadStatus() {
    return messageReadStatus;
  }

  public void setCursor(long cursor) {
    this.cursor = cursor;
  }

  @Override
  public long getCursor() {
    return cursor;
  }

  @Override
  public List<MsgStateInfoEtr> getMsgStateInfos() {
    return msgStateInfos;
  }

  public void setExpiredTime(int expiredTime) {
    this.expiredTime = expiredTime;
  }

  @Override
  public int getMsgExpiredTime() {
    return expiredTime;
  }

  /**
   * A null argument is ignored and the current entries stay. Otherwise the existing list is
   * cleared and refilled, so getMsgStateInfos keeps returning the same list object.
   */
  public void setMsgStateInfos(List<MsgStateInfoEtr> msgStateInfos) {
    if (msgStateInfos != null) {
      this.msgStateInfos.clear();
      this.msgStateInfos.addAll(msgStateInfos);
    }
  }

  public void setWithdrawEdit(boolean withdrawEdit) {
    this.withdrawEdit = withdrawEdit;
  }

  @Override
  public String toString() {
    // Leaves out upload progress, selection, expiry, the three lists, the span, the secret-event
    // and cloud-file values, the unread count and the group flag.
    return "MyMessage{" +
            "roomId='" + roomId + '\'' +
            ", id='" + id + '\'' +
            ", text='" + text + '\'' +
            ", extra='" + extra + '\'' +
            ", timeString='" + timeString + '\'' +
            ", timeLong=" + timeLong +
            ", type=" + type +
            ", user=" + user +
            ", mediaFilePath='" + mediaFilePath + '\'' +
            ", duration=" + duration +
            ", progress=" + progress +
            ", mMsgStatus=" + mMsgStatus +
            ", messageReadStatus=" + messageReadStatus +
            ", isShowTime=" + isShowTime +
            ", msgType=" + msgType +
            ", servermsgid='" + servermsgid + '\'' +
            ", recall=" + recall +
            ", orderID='" + orderID + '\'' +
            ", redBagState=" + redBagState +
            ", total_amount='" + total_amount + '\'' +
            ", count=" + count +
            ", content='" + content + '\'' +
            ", withdrawEdit=" + withdrawEdit +
            ", isText=" + isText +
            ", cursor=" + cursor +
            '}';
  }

  public void setIsText(boolean isText) {
    this.isText = isText;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public String getTotal_amount() {
    return total_amount;
  }

  public void setTotal_amount(String total_amount) {
    this.total_amount = total_amount;
  }

  @Override
  public int getIsSecretEvent() {
    return isSecretEvent;
  }

  @Override
  public boolean msgChosen() {
    return choose;
  }

  @Override
  public void setChosen(boolean chosen) {
    this.choose = chosen;
  }

  @Override
  public boolean canSelect() {
    // Selection depends only on msgType, so a message built with the three-argument constructor is
    // judged as type 0.
    return MessageType.canSelect(msgType);
  }

  public void setIsSecretEvent(int isSecretEvent) {
    this.isSecretEvent = isSecretEvent;
  }

  @Override
  public int cloudFileState() {
    return cloudFileState;
  }

  @Override
  public boolean isGroup() {
    return isGroup;
  }

  @Override
  public int unreadNum() {
    return unreadNum;
  }

  @Override
  public SpannableString getSpanStr() {
    return spannableString;
  }

  @Override
  public void setSpanStr(SpannableString spannableString) {
    this.spannableString = spannableString;
  }

  public void setUnreadNum(int unreadNum) {
    this.unreadNum = unreadNum;
  }

  /**
   * A null argument leaves the unread list as it is. Otherwise the entries are copied in, so later
   * changes to the caller's list do not reach this message.
   */
  public void setUnreadGroups (List<GroupInfoBean> groups){
    if (groups != null){
      this.groupInfoBeans.clear();
      this.groupInfoBeans.addAll(groups);
    }
  }
  /**
   * getUnreadGroupInfos and getUnreadGroups return the same live list, so a change made through
   * either shows in both.
   */
  public List<GroupInfoBean> getUnreadGroupInfos (){
    return groupInfoBeans;
  }

  public List<GroupInfoBean> getUnreadGroups() {
    return groupInfoBeans;
  }

  public List<GroupInfoBean> getReadGroupInfoBeans() {
    return readGroupInfoBeans;
  }

  /**
   * Follows the same copy-in-place rule as setUnreadGroups, applied to the read list.
   */
  public void setReadGroupInfoBeans (List<GroupInfoBean> groups){
    if (groups != null){
      this.readGroupInfoBeans.clear();
      this.readGroupInfoBeans.addAll(groups);
    }
  }
  public void setCloudFileState(int cloudFileState) {
    this.cloudFileState = cloudFileState;
  }

}
