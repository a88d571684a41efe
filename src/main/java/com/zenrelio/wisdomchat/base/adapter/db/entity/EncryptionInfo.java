/*
 * Record of one user device's encryption material: the user identity (userId, areaId, numId),
 * device type and id, an encrypt_finger value, the publicKey, and an encrypted payload with its
 * type and content_hash. Every field is a public String except the int id.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class EncryptionInfo {
    public int id;
    public String userId;
    public String areaId;
    public String numId;

    public String device_type;
    public String device_id;
    public String encrypt_finger;

    public String type;
    public String content_hash;

    public String encrypt_content;

    public String publicKey;

    public EncryptionInfo() {
    }

    /**
     * publicKey is the fourth argument although it is declared last among the fields. The device
     * fields follow it, and type and content_hash come after encrypt_content. id stays 0.
     */
    public EncryptionInfo(String userId, String areaId, String numId, String publicKey, String device_type, String device_id, String encrypt_finger, String encrypt_content, String type, String content_hash) {
        this.userId = userId;
        this.areaId = areaId;
        this.numId = numId;
        this.publicKey = publicKey;
        this.device_type = device_type;
        this.device_id = device_id;
        this.encrypt_finger = encrypt_finger;
        this.encrypt_content = encrypt_content;
        this.type = type;
        this.content_hash = content_hash;
    }

    @Override
    public String toString() {
        // Includes publicKey and encrypt_content in full, so logging the object writes those
        // values out.
        return "EncryptionInfo{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", areaId='" + areaId + '\'' +
                ", numId='" + numId + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", device_type='" + device_type + '\'' +
                ", device_id='" + device_id + '\'' +
                ", encrypt_finger='" + encrypt_finger + '\'' +
                ", encrypt_content='" + encrypt_content + '\'' +
                ", type='" + type + '\'' +
                ", content_hash='" + content_hash + '\'' +
                '}';
    }
}
