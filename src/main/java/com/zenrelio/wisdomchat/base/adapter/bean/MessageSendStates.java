/*
 * Defines three int codes for a send state: 0 for in process, 1 for success and 2 for fail.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class MessageSendStates {
    public final static int IN_PROCESS=0;
    public final static int SUCCESS=1;
    public final static int FAIL=2;
}
