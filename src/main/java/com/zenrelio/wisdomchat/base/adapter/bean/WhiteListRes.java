package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

/**
 * 网页域名白名单,version 递增
 */
public class WhiteListRes {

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

    public static class DataBean {
        private int version;
        private List<String> domains;

        public int getVersion() {
            return version;
        }

        public List<String> getDomains() {
            return domains;
        }
    }
}
