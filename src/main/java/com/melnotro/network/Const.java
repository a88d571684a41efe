package com.melnotro.network;

/**
 * Process ids of the server side. Messages of process 0 are the SRS's own.
 */
public enum Const {
    PROCESSID_SRS(0),
    PROCESSID_IM(88);

    private final int value;

    Const(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
