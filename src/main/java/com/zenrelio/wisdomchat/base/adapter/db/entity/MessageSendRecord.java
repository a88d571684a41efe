/*
 * Tracks one sent message's id, state and cursor; msgId and cursor stay 0 until assigned after
 * construction.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class MessageSendRecord implements Cloneable{
    public int _id;
    public long msgId;
    public int msgState;
    public long cursor;
    public MessageSendRecord(int msgState) {
        this._id = _id;
        this.msgState = msgState;
    }
}
