package com.zenrelio.wisdomchat.base.adapter.bean;

import java.io.Serializable;

/**
 * 分享/转发时可选的会话:id 为会话 id,type 为 "p"(群)或 "d"(单聊)
 */
public class ChatModel implements Serializable {

    private String id;
    private String title;
    private String type;
    private String avatar;
    private String remark;
    private int areaID;
    private int numID;

    public ChatModel(String id, String title, String type, String avatar) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getAreaID() {
        return areaID;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public int getNumID() {
        return numID;
    }

    public void setNumID(int numID) {
        this.numID = numID;
    }
}
