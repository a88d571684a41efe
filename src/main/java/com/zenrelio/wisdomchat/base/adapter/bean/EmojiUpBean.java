package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 添加表情的返回,value 中是表情所在的表情包
 */
public class EmojiUpBean {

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
        private int expression_package_id;

        public int getExpression_package_id() {
            return expression_package_id;
        }
    }
}
