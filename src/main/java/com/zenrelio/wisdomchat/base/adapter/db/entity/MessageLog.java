/*
 * Stores one logged message: its cursor, message text, extra text and create time. All four are
 * objects, so each may be null.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class MessageLog {
    public Long cursor;
    public String message;
    public String messageExt;
    public Long createTime;

    public MessageLog(Long cursor, String message, String messageExt, Long createTime) {
        this.cursor = cursor;
        this.message = message;
        this.messageExt = messageExt;
        this.createTime = createTime;
    }

    public MessageLog() {

    }

}
