package com.zenrelio.wisdomchat.base.adapter.event;

/*
 * 系统emoji表情库更新的时候
  * */
public class SysEmojiUpdateEvent {
}
