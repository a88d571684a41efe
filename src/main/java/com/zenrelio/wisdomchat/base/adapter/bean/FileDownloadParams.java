package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

/**
 * 网页继续/暂停/取消云文件下载的参数:下载记录 id 列表
 */
public class FileDownloadParams {

    private List<Integer> fileId;

    public List<Integer> getFileId() {
        return fileId;
    }

    @Override
    public String toString() {
        return "FileDownloadParams{fileId=" + fileId + '}';
    }
}
