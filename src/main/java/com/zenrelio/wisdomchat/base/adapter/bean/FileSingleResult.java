package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 创建单文件上传的返回:已有相同文件时带回 id/msgfileid,否则带回上传地址 url
 */
public class FileSingleResult {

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
        private String uploadid;
        private String url;

        public String getId() {
            return id;
        }

        public String getMsgfileid() {
            return msgfileid;
        }

        public String getName() {
            return name;
        }

        public String getUploadid() {
            return uploadid;
        }

        public String getUrl() {
            return url;
        }
    }
}
