/*
 * Five meeting phases, from NONE to END, with no codes attached, compared by identity.
 */
package com.zenrelio.wisdomchat.base.adapter.enums;

public enum VideoMeetingState {
    NONE,
    DIAL,
    INVITED,
    MEETING,
    END
}
