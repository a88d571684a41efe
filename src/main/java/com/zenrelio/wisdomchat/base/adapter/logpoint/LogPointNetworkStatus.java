/*
 * Pairs each reachability state with an int code, -1 for unknown, otherwise 0 to 2.
 */
package com.zenrelio.wisdomchat.base.adapter.logpoint;

public enum LogPointNetworkStatus {
    UNKNOWN(-1), NOT_REACHABLE(0x00), REACHABLE_WWAN(0x01), REACHABLE_WIFI(0x02);

    private int type;

    LogPointNetworkStatus(int i) {
        this.type = i;
    }

    public int value() {
        return type;
    }
}
