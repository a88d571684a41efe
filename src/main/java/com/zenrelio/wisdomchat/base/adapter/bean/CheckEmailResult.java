package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 检查登录邮箱:value.isOutside 为 true 表示外部邮箱
 */
public class CheckEmailResult {

    private boolean IsSuccess;
    private String Message;
    private ValueBean Value;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {

        private boolean isOutside;

        public boolean isOutside() {
            return isOutside;
        }
    }
}
