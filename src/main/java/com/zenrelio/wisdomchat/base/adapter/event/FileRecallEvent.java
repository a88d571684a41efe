package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 文件消息被撤回,正在查看该文件的页面需要关闭
 */
public class FileRecallEvent {

    private String msgId;
    private String sendName;
    private String type;

    public FileRecallEvent(String msgId, String sendName, String type) {
        this.msgId = msgId;
        this.sendName = sendName;
        this.type = type;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSendName() {
        return sendName;
    }

    public String getType() {
        return type;
    }
}
