/*
 * Wraps one UploadCloudSuccess result, kept by reference from the constructor and readable or
 * replaceable through getRes and setRes.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.UploadCloudSuccess;

public class UploadFileSuccessEvent {

    public UploadFileSuccessEvent(UploadCloudSuccess res){
        this.res = res;
    }

    private UploadCloudSuccess res;

    public UploadCloudSuccess getRes() {
        return res;
    }

    public void setRes(UploadCloudSuccess res) {
        this.res = res;
    }
}
