/*
 * Carries a certificate update request made of three int identifiers, a user id and the new
 * certificate's hash, and converts to and from JSON with Gson, whose keys are the field names
 * exactly as written.
 */
package com.zenrelio.wisdomchat.base.adapter.encryption;

import com.google.gson.Gson;

/**
 * UpdateE2EECer
 * 更新证书请求
 */
public class UpdateE2EECer {

    /**
     * areaId : 区域 id
     * numId : 多号编号
     * client : 客户端类型
     * uMId : 唯一指定的用户 id
     * newCerHash : 新证书的 hash
     */
    private int areaId;
    private int numId;
    private int client;
    private String uMId;
    private String newCerHash;

    /**
     * Sets all five fields; there is no no-argument constructor, and Gson in fromJson builds
     * instances without running this one, so fields then come only from the JSON.
     */
    public UpdateE2EECer(int areaId, int numId, int client, String uMId, String newCerHash) {
        this.areaId = areaId;
        this.numId = numId;
        this.client = client;
        this.uMId = uMId;
        this.newCerHash = newCerHash;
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

    public int getClient() {
        return client;
    }

    public void setClient(int client) {
        this.client = client;
    }

    public String getuMId() {
        return uMId;
    }

    public void setuMId(String uMId) {
        this.uMId = uMId;
    }

    public String getNewCerHash() {
        return newCerHash;
    }

    public void setNewCerHash(String newCerHash) {
        this.newCerHash = newCerHash;
    }

    @Override
    public String toString() {
        return "UpdateE2EECer{" +
                "areaId=" + areaId +
                ", numId=" + numId +
                ", client=" + client +
                ", uMId='" + uMId + '\'' +
                ", newCerHash='" + newCerHash + '\'' +
                '}';
    }

    /**
     * Keys absent from jsonData leave the int fields at 0 and the Strings null; for example
     * {"areaId":3} yields areaId 3, numId 0 and client 0.
     */
    public static UpdateE2EECer fromJson(String jsonData) {
        Gson gson = new Gson();
        return gson.fromJson(jsonData, UpdateE2EECer.class);
    }

    /**
     * The three int fields are always written, while a null uMId or newCerHash is left out by a
     * default Gson.
     */
    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
