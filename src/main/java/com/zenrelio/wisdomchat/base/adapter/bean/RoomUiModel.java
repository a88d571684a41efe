/*
 * Holds the display state for one room entry: ids and text, date and unread count, the isTop and
 * isDisturb flags, draft values, a secret type with passcode, and optional ad or news payloads,
 * with itemType choosing the entry variant. The long constructor fills the core fields, while the
 * one-argument constructor sets only itemType and leaves the rest to setters. equals and hashCode
 * compare only part of the state, which decides when two instances count as the same.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.Objects;

public class RoomUiModel {
    private String id;
    private String title;
    private String type;
    private String name;
    private String avatar;
    private Long date;
    private Long unread;
    private String lastMessage;
    private String ownerId;
    private int msg_type;
    private int beChoosed;
    private int isTop;
    private long operateTime;
    private boolean isDisturb;
    private int draft;
    private String draftStr;
    private String remark;
    /**
     * Boxed, so it stays null unless setTopID is called; equals includes it.
     */
    private Long topID;
    /**
     * Defaults to 1. Only the one-argument constructor or setItemType changes it, so the long
     * constructor always yields type 1.
     */
    private int itemType = 1;
    private NewAdRes adRes;//广告模型
    private NewsRes newsRes;//资讯资源
    private int secretType;
    private String passcode;

    /**
     * progress, taskToDo and currentMillsTime are set only through setters and take no part in
     * equals or hashCode.
     */
    private int progress;

    /**
     * Sets only itemType. Strings and boxed Longs stay null and ints stay 0, so any getter used
     * later returns those defaults until its setter runs.
     */
    public RoomUiModel(int itemType) {
        this.itemType = itemType;
    }

    private String taskToDo;
    private long currentMillsTime;

    /**
     * Leaves draft, draftStr, remark, topID, passcode, progress, taskToDo, currentMillsTime and
     * the ad and news payloads unset, and keeps itemType at 1.
     */
    public RoomUiModel(String id, String title, String type, String name, String avatar, Long date, Long unread, String lastMessage, String ownerId, int msg_type, int beChoosed, int isTop, long operateTime, boolean isDisturb, int secretType) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.date = date;
        this.unread = unread;
        this.lastMessage = lastMessage;
        this.ownerId = ownerId;
        this.msg_type = msg_type;
        this.beChoosed = beChoosed;
        this.isTop = isTop;
        this.operateTime = operateTime;
        this.isDisturb = isDisturb;
        this.secretType = secretType;
    }

    public long getCurrentMillsTime() {
        return currentMillsTime;
    }

    public void setCurrentMillsTime(long currentMillsTime) {
        this.currentMillsTime = currentMillsTime;
    }

    public String getTaskToDo() {
        return taskToDo;
    }

    public void setTaskToDo(String taskToDo) {
        this.taskToDo = taskToDo;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public int getSecretType() {
        return secretType;
    }

    public void setSecretType(int secretType) {
        this.secretType = secretType;
    }

    public NewsRes getNewsRes() {
        return newsRes;
    }

    public void setNewsRes(NewsRes newsRes) {
        this.newsRes = newsRes;
    }

    public NewAdRes getAdRes() {
        return adRes;
    }

    public void setAdRes(NewAdRes adRes) {
        this.adRes = adRes;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * May be null, as may unread, since both are boxed; unboxing either without a check throws.
     */
    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getUnread() {
        return unread;
    }

    public void setUnread(Long unread) {
        this.unread = unread;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getBeChoosed() {
        return beChoosed;
    }

    public void setBeChoosed(int beChoosed) {
        this.beChoosed = beChoosed;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int top) {
        isTop = top;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    public int getDraft() {
        return draft;
    }

    public void setDraft(int draft) {
        this.draft = draft;
    }

    public String getDraftStr() {
        return draftStr;
    }

    public void setDraftStr(String draftStr) {
        this.draftStr = draftStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Uses getClass, so an instance of a subclass never equals a RoomUiModel. Compares the main
     * fields plus draft, topID and remark, but ignores itemType, secretType, passcode, progress,
     * taskToDo, currentMillsTime and both payloads. For example, two instances that differ only in
     * progress, 40 against 80, are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoomUiModel that = (RoomUiModel) o;
        // Objects.equals on the primitive fields boxes them and gives the same result as ==. For
        // the Long fields it also treats two nulls as equal.
        return msg_type == that.msg_type &&
                beChoosed == that.beChoosed &&
                Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(type, that.type) &&
                Objects.equals(name, that.name) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(date, that.date) &&
                Objects.equals(unread, that.unread) &&
                Objects.equals(lastMessage, that.lastMessage) &&
                Objects.equals(operateTime, that.operateTime) &&
                Objects.equals(isTop, that.isTop) &&
                Objects.equals(ownerId, that.ownerId) &&
                Objects.equals(isDisturb, that.isDisturb) &&
                Objects.equals(draft, that.draft) &&
                Objects.equals(draftStr, that.draftStr) &&
                Objects.equals(topID, that.topID) &&
                Objects.equals(remark, that.remark);
    }

    public Long getTopID() {
        return topID;
    }

    public void setTopID(Long topID) {
        this.topID = topID;
    }

    /**
     * Hashes every field that equals compares except remark, so equal instances still get equal
     * hashes; instances that differ only in remark collide, which is allowed.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, type, name, avatar, date, unread, lastMessage, ownerId, msg_type, beChoosed, isTop, operateTime, isDisturb, draft, draftStr, topID);
    }
}
