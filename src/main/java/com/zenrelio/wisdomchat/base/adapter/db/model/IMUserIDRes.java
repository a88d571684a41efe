package com.zenrelio.wisdomchat.base.adapter.db.model;

/**
 * 按 numId 查询用户 id 的返回
 */
public class IMUserIDRes {

    private int code;
    private String message;
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
