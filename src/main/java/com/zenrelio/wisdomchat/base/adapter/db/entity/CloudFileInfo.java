/*
 * Tracks one cloud file download: its ids (message file, group, message, cloud file, hash, task),
 * name, type, local path, URL, bytes received against total size, a download state, a reason and a
 * time. The getters at the end expose these fields under other names; for example,
 * getBytesDownload returns fileLength and getFileMd5 returns fileHash.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class CloudFileInfo {
    /** queryByState 的类型：未完成 / 已完成 */
    public static final int DOWNLOAD_TYPE_UNFINISH = 0;
    public static final int DOWNLOAD_TYPE_FINISH = 1;
    /** downloadState 为 3 表示文件已完整下载 */
    public static final int STATE_COMPLETE = 3;

    public int id;
    public String msgFileId;
    public String fileHash;
    public long taskId;
    public String groupId;
    public String msgId;
    public String cloudFileId;
    public String name;
    public String fileType;
    public String filePath;
    public String downloadUrl;
    /**
     * Bytes received so far, returned by getBytesDownload; fileSize is the total, returned by
     * getBytesTotal. Example: fileLength 512 with fileSize 2048 means a quarter of the file is
     * present.
     */
    public long fileLength;
    public long fileSize;
    public int downloadState;
    public String reason;
    public long time;

    public CloudFileInfo() {
    }

    /**
     * The parameter order differs from the field order: msgFileId follows groupId, and downloadUrl
     * and cloudFileId come before name. id, reason and time are not set here and stay 0 or null.
     */
    public CloudFileInfo(String fileHash,long taskId,String groupId, String msgFileId,String msgId,String downloadUrl ,String cloudFileId, String name,String fileType, String filePath, long fileLength, long fileSize, int downloadState) {
        this.fileHash = fileHash;
        this.taskId = taskId;
        this.groupId = groupId;
        this.msgId = msgId;
        this.msgFileId = msgFileId;
        this.downloadUrl = downloadUrl;
        this.cloudFileId = cloudFileId;
        this.fileType = fileType;
        this.filePath = filePath;
        this.name = name;
        this.fileLength = fileLength;
        this.fileSize = fileSize;
        this.downloadState = downloadState;
    }

    @Override
    public String toString() {
        // Prints only id, the two file ids, the path, both byte counts and the state.
        return "CloudFileInfo{" +
                "id=" + id +
                ", msgFileId='" + msgFileId + '\'' +
                ", cloudFileId='" + cloudFileId + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileLength=" + fileLength +
                ", fileSize=" + fileSize +
                ", downloadState=" + downloadState +
                '}';
    }

    // 网页端下载列表读取的名字
    public int get_id() {
        return id;
    }

    public String getFileName() {
        return name;
    }

    public long getBytesDownload() {
        return fileLength;
    }

    public long getBytesTotal() {
        return fileSize;
    }

    /**
     * Returns downloadState unchanged, so a finished download reports STATE_COMPLETE.
     */
    public int getState() {
        return downloadState;
    }

    /**
     * Returns time, which no method in this class assigns; it stays 0 until set directly.
     */
    public long getCompleteTimeMills() {
        return time;
    }

    public String getFileId() {
        return cloudFileId;
    }

    public String getFileMd5() {
        return fileHash;
    }
}
