package com.renvanex.aq.mobilecenter.model.entity.res.colleagus;

/**
 * Answer of adding a friend; code 0 is a success and value the new friend.
 */
public class IMAddFriendRes {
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
        private String remark;

        public String getUserId() {
            return userId;
        }

        public String getRemark() {
            return remark;
        }
    }
}
