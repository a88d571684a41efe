package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 新用户登录成功,重新绑定推送和动态口令的用户
 */
public class NewUserEvent {
}
