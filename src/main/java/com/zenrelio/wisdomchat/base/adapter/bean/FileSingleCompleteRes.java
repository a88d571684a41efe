package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 完成上传(单文件或分片合并)的返回
 */
public class FileSingleCompleteRes {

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

        public String getId() {
            return id;
        }

        public String getMsgfileid() {
            return msgfileid;
        }

        public String getName() {
            return name;
        }
    }
}
