/*
 * Lists four message categories: normal, secret, group, and response to a secret message. No
 * behaviour is attached here.
 */
package com.zenrelio.wisdomchat.base.adapter.encryption;

/**
 * 消息类型
 */
public enum MsgTypeEnum {
    MSG_TYPE_Normal,

    MSG_TYPE_Secret,
    MSG_TYPE_Group,
    MSG_TYPE_ResponseSecret
}
