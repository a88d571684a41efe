package com.zenrelio.wisdomchat.base.adapter.db.model;

/**
 * 添加好友接口的返回,code 为 0 表示成功
 */
public class IMAddFriendRes {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
