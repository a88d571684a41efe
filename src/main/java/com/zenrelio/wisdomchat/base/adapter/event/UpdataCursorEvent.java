/*
 * Holds a message id and a cursor as boxed Long values.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class UpdataCursorEvent {
    /**
     * Boxed types let either value be null, so calling code that unboxes them to long must handle
     * null first.
     */
    private Long messageID;
    private Long cursor;

    public UpdataCursorEvent(Long messageID,Long cursor){
        this.messageID = messageID;
        this.cursor = cursor;
    }

    public Long getMessageID() {
        return messageID;
    }

    public void setMessageID(Long messageID) {
        this.messageID = messageID;
    }

    public Long getCursor() {
        return cursor;
    }

    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }
}
