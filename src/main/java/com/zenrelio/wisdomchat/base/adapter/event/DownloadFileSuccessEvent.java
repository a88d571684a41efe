/*
 * Wraps one DownloadCloudSuccess result, the counterpart of the fail event, stored as given and
 * replaceable through setRes.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.DownloadCloudSuccess;

public class DownloadFileSuccessEvent {
    private DownloadCloudSuccess res;

    public DownloadFileSuccessEvent(DownloadCloudSuccess res) {
        this.res = res;
    }

    public DownloadCloudSuccess getRes() {
        return res;
    }

    public void setRes(DownloadCloudSuccess res) {
        this.res = res;
    }
}
