package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

/**
 * 网页恢复/删除云文件上传任务的参数:上传记录 id 列表
 */
public class FileUploadDeleteParams {

    private List<Long> fileId;

    public List<Long> getFileId() {
        return fileId;
    }
}
