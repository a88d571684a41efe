package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 登记一个分片的返回,data.url 为该分片的上传地址
 */
public class FileMultiPartResult {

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

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
