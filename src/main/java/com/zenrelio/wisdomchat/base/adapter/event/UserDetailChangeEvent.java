package com.zenrelio.wisdomchat.base.adapter.event;

/*
 * 用户资料更新事件
  * */
public class UserDetailChangeEvent {
}
