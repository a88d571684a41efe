package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

/**
 * 消息页顶部的资讯列表
 */
public class NewsRes {

    private int code;
    private String message;
    private List<ValueBean> value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean {
        public String title;
        public String summary;
        public String created_at;
        public String logo;
        public String url;
    }
}
