package cn.jiguang.imui.commons.models;

/**
 * The message model of the first version of the list; it is the same contract as the current
 * one, whose MessageType, MessageStatus and MessageReadStatus it inherits.
 */
public interface IMessage extends com.zenrelio.wisdomchat.base.adapter.bean.IMessage {
}
