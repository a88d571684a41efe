/*
 * Parameter bean holding the object key and upload id that identify which multipart upload the
 * merge request refers to. Both are set through setters.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 完成上传，通知云端合并文件
 */
public class FileMultiCompleteParams {
    private String key;
    private String uploadid;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUploadid() {
        return uploadid;
    }

    public void setUploadid(String uploadid) {
        this.uploadid = uploadid;
    }
}
