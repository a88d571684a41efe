/*
 * Gives each log point category an int code from 0 to 4, read through value().
 */
package com.zenrelio.wisdomchat.base.adapter.logpoint;

public enum LogPointType {
    TYPE_PAGE(0x00), TYPE_EVENT(0x01), TYPE_STATUS(0x02), TYPE_COUNT(0x03), TYPE_DAILY(0x04);

    private int type;

    LogPointType(int i) {
        this.type = i;
    }

    public int value() {
        return type;
    }
}
