package com.zenrelio.wisdomchat.base.adapter.bean;

import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper;

/**
 * 网页传来的云文件:用于分享或发送云盘中的文件
 */
public class CloudFileParam {

    private String name;
    private long size;
    private String fileId;
    private String msgfileid;
    private String groupId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getMsgfileid() {
        return msgfileid;
    }

    public void setMsgfileid(String msgfileid) {
        this.msgfileid = msgfileid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 发到聊天的分享项(msgType 7,文件)
     */
    public ShareMsgParams toShareMsgParams() {
        return ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams().withMsgType(7)
                .withFileId(fileId).withMsgFileId(msgfileid).withText("[文件]")
                .withGroupId(groupId).withMsgContent(OSSHelper.createCloudFile(this).toJsonString()).build();
    }
}
