/*
 * Describes one member device's entry in a group, including the decrypted aesKey, the iv and a
 * version, and converts it to and from JSON with Gson. toJson writes only @Expose fields, so id
 * never appears in its output. @SerializedName maps device_type, device_id and iv_parameter to
 * deviceType, deviceId and iv in both directions.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupEntryInfo {
    public String id;
    @Expose
    public long groupId;
    @Expose
    public String userId;
    @Expose
    public int areaId;
    @Expose
    public int numId;
    @Expose
    @SerializedName("deviceType")
    public int device_type;
    @Expose
    @SerializedName("deviceId")
    public String device_id;
    //群成员解密后的aesKey
    @Expose
    public String aesKey;
    //群成员解密后的iv_parameter
    @Expose
    @SerializedName("iv")
    public String iv_parameter;
    @Expose
    public String version;
    //加入时间
    @Expose
    public Long timestamp;

    public GroupEntryInfo(long groupId, String userId, int areaId, int numId
            , int device_type, String device_id, String aesKey
            , String iv_parameter, String version, Long timestamp) {
        // IDUtils derives id from userId, groupId and device_id, and only this constructor assigns
        // it.
        this.id = IDUtils.getGroupEntryId(userId,groupId,device_id);
        this.groupId = groupId;
        this.userId = userId;
        this.areaId = areaId;
        this.numId = numId;
        this.device_type = device_type;
        this.device_id = device_id;
        this.aesKey = aesKey;
        this.iv_parameter = iv_parameter;
        this.version = version;
        this.timestamp = timestamp;
    }

    public GroupEntryInfo() {

    }

    public static GroupEntryInfo fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, GroupEntryInfo.class);
    }

    public String toJson(){

        //只序列化带@Expose注解的字段
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this,GroupEntryInfo.class);
    }


}
