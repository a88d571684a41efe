package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileParam;

/**
 * 网页要把云文件发到聊天:method 为 sendCloudFileByMsgFileId 或 sendCloudFileById
 */
public class ShareCloudFileEvent {

    private CloudFileParam param;
    private String method;

    public ShareCloudFileEvent(CloudFileParam param, String method) {
        this.param = param;
        this.method = method;
    }

    public CloudFileParam getParam() {
        return param;
    }

    public String getMethod() {
        return method;
    }
}
