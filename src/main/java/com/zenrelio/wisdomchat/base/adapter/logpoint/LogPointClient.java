/*
 * Maps each client kind to a single-bit flag: 0x01, 0x04 or 0x08.
 */
package com.zenrelio.wisdomchat.base.adapter.logpoint;

public enum LogPointClient {
    PHONE(0x01), PAD(0x04), PC(0x08);

    private int type;

    LogPointClient(int i) {
        this.type = i;
    }

    public int value() {
        return type;
    }
}
