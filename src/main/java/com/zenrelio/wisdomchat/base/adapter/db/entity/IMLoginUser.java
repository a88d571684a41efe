/*
 * Holds the logged-in chat user's identity: an imUserId, a separate loginUserId, a nickname, and
 * int areaId and numId, each behind a plain getter and setter.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class IMLoginUser {

    /**
     * Kept apart from loginUserId; nothing in this class copies one into the other.
     */
    private String imUserId;
    private String nickName;
    private int areaId;
    private int numId;
    private String loginUserId;

    public IMLoginUser() {
    }

    /**
     * Sets all five fields. With the no-argument constructor, the strings read null and areaId and
     * numId read 0 until set.
     */
    public IMLoginUser(String imUserId, String nickName, int areaId, int numId, String loginUserId) {
        this.imUserId = imUserId;
        this.nickName = nickName;
        this.areaId = areaId;
        this.numId = numId;
        this.loginUserId = loginUserId;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getNumId() {
        return numId;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

}
