package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 网页删除一条本地云文件下载记录的参数
 */
public class FileDeleteBean {

    private int fileId;

    public int getFileId() {
        return fileId;
    }
}
