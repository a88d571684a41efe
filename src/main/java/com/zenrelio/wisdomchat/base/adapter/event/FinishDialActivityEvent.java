/*
 * Carries one call id in a public field that can be read and written directly.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class FinishDialActivityEvent {
    public String callId;

    public FinishDialActivityEvent(String callId) {
        this.callId = callId;
    }
}
