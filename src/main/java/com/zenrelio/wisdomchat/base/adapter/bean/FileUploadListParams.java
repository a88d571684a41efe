package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 网页查询云文件上传记录:type 为要查询的上传状态
 */
public class FileUploadListParams {

    private int type;

    public int getType() {
        return type;
    }
}
