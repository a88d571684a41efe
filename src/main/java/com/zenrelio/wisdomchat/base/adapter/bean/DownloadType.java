package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 网页查询云文件下载记录:type 为 0 查未完成的,否则查已完成的
 */
public class DownloadType {

    private int type;

    public int getType() {
        return type;
    }
}
