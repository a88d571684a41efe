package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 云文件下载失败的通知内容(通过事件交给网页)
 */
public class DownloadCloudFail {

    public int id;
    public String name;
    public String path;
    public long size;
    public long time;
    public String type;
    public String fileId;
    public String msgFileId;
    public int status;
    public String reason;
}
