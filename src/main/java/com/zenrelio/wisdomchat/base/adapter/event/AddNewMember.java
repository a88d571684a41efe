package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 新查到的用户资料(昵称),聊天页用来补全发送人名字和头像
 */
public class AddNewMember {

    private String userId;
    private String userName;
    private int numID;

    public AddNewMember(String userId, String userName, int numID) {
        this.userId = userId;
        this.userName = userName;
        this.numID = numID;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getNumID() {
        return numID;
    }
}
