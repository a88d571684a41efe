package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 接口返回的公共部分:code 为 0 表示成功,data 为布尔结果
 */
public class BaseResponse {

    private int code;
    private String msg;
    private boolean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
