/*
 * Carries only the upload id, with no object key, unlike the multipart completion parameters.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 完成上传
 */
public class FileSingleCompleteParams {
    private String uploadid;

    public String getUploadid() {
        return uploadid;
    }

    public void setUploadid(String uploadid) {
        this.uploadid = uploadid;
    }
}
