/*
 * Carries one device's key and encrypted-content record in public string fields. The full
 * constructor derives id from areaid, numid and device_type through IDUtils, then stores the other
 * eleven values, while the empty constructor leaves every field null.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

public class OtherEncryInfo {
    public String id;
    public String public_key_base64;
    public String device_id;
    public String encrypt_finger;
    public String encrypt_content;
    public String type;
    public String content_hash;
    public String areaid;
    public String numid;
    public String user_id;
    public String timestamp;
    public String device_type;

    public OtherEncryInfo() {

    }

    public OtherEncryInfo(String public_key_base64, String device_id, String encrypt_finger, String encrypt_content, String type, String content_hash, String areaid, String numid, String user_id, String timestamp, String device_type) {
        // id is computed once here from the parameters, so later writes to the public areaid,
        // numid or device_type fields do not change it.
        id = IDUtils.getOtherEntryId(areaid, numid, device_type);
        this.public_key_base64 = public_key_base64;
        this.device_id = device_id;
        this.encrypt_finger = encrypt_finger;
        this.encrypt_content = encrypt_content;
        this.type = type;
        this.content_hash = content_hash;
        this.areaid = areaid;
        this.numid = numid;
        this.user_id = user_id;
        this.timestamp = timestamp;
        this.device_type = device_type;
    }
}
