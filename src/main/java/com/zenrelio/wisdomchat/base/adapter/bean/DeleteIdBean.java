package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

/**
 * 网页删除本地云文件记录的参数(按云文件 id 或消息文件 id)
 */
public class DeleteIdBean {

    private List<String> fileId;
    private List<String> msgfileid;

    public List<String> getFileId() {
        return fileId;
    }

    public List<String> getMsgfileid() {
        return msgfileid;
    }
}
