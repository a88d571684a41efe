/*
 * Parameter bean naming the object key and upload id of an upload to abort. Both start null and
 * are filled through setters.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class FileAbortParams {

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
