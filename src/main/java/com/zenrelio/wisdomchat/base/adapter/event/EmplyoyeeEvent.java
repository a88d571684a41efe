/*
 * Identifies a person by int area and num ids plus a nickname string, all given together to the
 * constructor and settable afterwards.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class EmplyoyeeEvent {
    private int areaId;
    private int numId;
    private String nickName;

    /**
     * The nickname is stored as given, so null or empty values pass through unchanged.
     */
    public EmplyoyeeEvent(int areaId, int numId, String nickName) {
        this.areaId = areaId;
        this.numId = numId;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
