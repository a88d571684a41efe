/*
 * Maps a read-state record to and from JSON through Gson and offers toString for logging. Every
 * field is a boxed type, so a key missing from the JSON leaves its field null rather than zero,
 * and toJson drops null fields from its output.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

public class ReadStateBean {

    private Long cursor;

    private Integer areaId;

    private Integer numId;

    private Long groupId;

    /**
     * Gson reads and writes this under the key uMId, which matches the field name exactly, not the
     * getter spelling.
     */
    private String uMId;


    public Long getCursor() {
        return cursor;
    }

    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getNumId() {
        return numId;
    }

    public void setNumId(Integer numId) {
        this.numId = numId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getuMId() {
        return uMId;
    }

    public void setuMId(String uMId) {
        this.uMId = uMId;
    }

    @Override
    public String toString() {
        return "ReadStateBean{" +
                "cursor=" + cursor +
                ", areaId=" + areaId +
                ", numId=" + numId +
                ", groupId=" + groupId +
                ", uMId='" + uMId + '\'' +
                '}';
    }

    /**
     * Returns null when json is null or empty; malformed input makes Gson throw.
     */
    public static ReadStateBean fromJson(String json) {
       return new Gson().fromJson(json, ReadStateBean.class);
    }

    public String toJson() {
      return new Gson().toJson(this,ReadStateBean.class);
    }
}
