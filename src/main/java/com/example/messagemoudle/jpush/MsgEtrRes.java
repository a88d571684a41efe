package com.example.messagemoudle.jpush;

/**
 * 聊天推送的附加字段（通知 extras），由 Gson 解析
 */
public class MsgEtrRes {

    private int fromAreaId;
    private int fromNumId;
    private String fromGroupId;
    private int mailboxId;
    private String msgType;
    private int rich_content_type;
    private CustomBean custom;

    public int getFromAreaId() {
        return fromAreaId;
    }

    public int getFromNumId() {
        return fromNumId;
    }

    public String getFromGroupId() {
        return fromGroupId;
    }

    public int getMailboxId() {
        return mailboxId;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getRich_content_type() {
        return rich_content_type;
    }

    public CustomBean getCustom() {
        return custom;
    }

    public static class CustomBean {
        private ExtendBean extend;

        public ExtendBean getExtend() {
            return extend;
        }
    }

    public static class ExtendBean {
        private String executeUrl;

        public String getExecuteUrl() {
            return executeUrl;
        }
    }
}
