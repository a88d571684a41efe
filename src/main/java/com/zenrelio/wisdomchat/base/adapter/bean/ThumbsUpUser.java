/*
 * Pairs an areaId with a numId, both set by the constructor and changeable through setters.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class ThumbsUpUser {
    private int areaId;
    private int numId;

    public ThumbsUpUser(int areaId, int numId) {
        this.areaId = areaId;
        this.numId = numId;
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
}
