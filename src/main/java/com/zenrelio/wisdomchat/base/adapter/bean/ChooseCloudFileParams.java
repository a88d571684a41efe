package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 网页选择本地文件上传到云盘:path 为文件路径,groupId 为目标群
 */
public class ChooseCloudFileParams {

    private String path;
    private String groupId;

    public String getPath() {
        return path;
    }

    public String getGroupId() {
        return groupId;
    }
}
