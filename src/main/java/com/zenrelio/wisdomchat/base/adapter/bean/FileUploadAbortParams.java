/*
 * Holds the same key and upload id pair as FileAbortParams, but fills it through the constructor
 * instead of starting empty. The setters still allow later changes.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class FileUploadAbortParams {
    private String key;
    private String uploadid;


    public FileUploadAbortParams(String key, String uploadid) {
        this.key = key;
        this.uploadid = uploadid;
    }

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
