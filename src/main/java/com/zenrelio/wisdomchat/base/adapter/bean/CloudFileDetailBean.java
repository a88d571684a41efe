package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 网页打开云文件详情的参数
 */
public class CloudFileDetailBean {

    private String fileId;
    private String msgfileid;
    private String groupId;

    public String getFileId() {
        return fileId;
    }

    public String getMsgfileid() {
        return msgfileid;
    }

    public String getGroupId() {
        return groupId;
    }
}
