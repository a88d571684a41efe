/*
 * Links a file hash to a local filePath and to the message-file and cloud-file ids; the
 * four-argument constructor leaves id at 0.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class CloudFileHashReflect {
    public int id;
    public String fileHash;
    public String filePath;
    public String msgFileId;
    public String cloudFileId;

    public CloudFileHashReflect() {
    }

    public CloudFileHashReflect(String fileHash, String filePath, String msgFileId, String cloudFileId) {
        this.fileHash = fileHash;
        this.filePath = filePath;
        this.msgFileId = msgFileId;
        this.cloudFileId = cloudFileId;
    }

}
