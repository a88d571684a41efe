/*
 * Wraps one DownloadCloudFail result, stored as given by the constructor and replaceable through
 * setRes.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.DownloadCloudFail;

public class DownloadFileFailEvent {
    private DownloadCloudFail res;

    public DownloadFileFailEvent(DownloadCloudFail res) {
        this.res = res;
    }

    public DownloadCloudFail getRes() {
        return res;
    }

    public void setRes(DownloadCloudFail res) {
        this.res = res;
    }
}
