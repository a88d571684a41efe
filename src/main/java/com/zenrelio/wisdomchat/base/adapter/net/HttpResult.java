package com.zenrelio.wisdomchat.base.adapter.net;

/**
 * 所有接口返回的公共部分，NetHelper.codeTool 只看 code
 */
public class HttpResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
