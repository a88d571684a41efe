/*
 * Wraps one UploadCloudFail result set by the constructor and readable or replaceable through
 * getRes and setRes.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.UploadCloudFail;

public class UploadFileFailEvent {

    public UploadFileFailEvent(UploadCloudFail res){
        this.res = res;
    }

    public UploadCloudFail getRes() {
        return res;
    }

    public void setRes(UploadCloudFail res) {
        this.res = res;
    }

    /**
     * Declared after the methods, which Java allows; it is assigned in the constructor.
     */
    private UploadCloudFail res;
}
