package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 推荐升级时段接口的返回;data 是时段列表(TimeUpListBean 数组)的 json 字符串
 */
public class TimeUpBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
