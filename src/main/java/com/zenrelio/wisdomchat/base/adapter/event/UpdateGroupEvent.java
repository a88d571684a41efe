package com.zenrelio.wisdomchat.base.adapter.event;

/*
 * 更新群组
 * */
public class UpdateGroupEvent {
}
