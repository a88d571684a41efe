package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 创建分片上传的返回:已有相同文件时直接带回 id/msgfileid(秒传),否则带回分片上传的 uploadid 和 key
 */
public class FileMultiCreateResult {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * code 为 0 表示成功
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public static class DataBean {

        private String id;
        private String msgfileid;
        private String name;
        private String key;
        private String uploadid;
        private String expires;

        public String getId() {
            return id;
        }

        public String getMsgfileid() {
            return msgfileid;
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public String getUploadid() {
            return uploadid;
        }

        public String getExpires() {
            return expires;
        }
    }
}
