package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 删除消息
 */

public class DeleteMsgEvent {
}
