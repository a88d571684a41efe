/*
 * Stores one encryptions-table row: a user identified by userId, areaId and numId, with a public
 * key, device details, a fingerprint, content, a type and a content hash, all as strings. Room
 * uses the no-arg constructor and the public fields; the @Ignore constructor fills every column
 * except id.
 */
package chat.rocket.android.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "encryptions")
public class EncryptionInfo {
    public EncryptionInfo() {

    }

    /**
     * id stays 0 here, which tells Room to generate a new key on insert.
     */
    @Ignore
    public EncryptionInfo(String userId, String areaId, String numId, String publicKey,
                          String device_type, String device_id, String encrypt_finger,
                          String encrypt_content, String type,
                          String content_hash) {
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
    @Ignore
    public String toString() {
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

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public int id;
    public String userId;
    public String areaId;
    public String numId;
    public String publicKey;
    public String device_type;
    public String device_id;
    public String encrypt_finger;
    public String encrypt_content;
    public String type;
    public String content_hash;
}
