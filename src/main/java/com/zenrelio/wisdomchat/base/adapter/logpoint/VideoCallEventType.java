/*
 * Names video call and meeting steps and failures as plain constants that carry no values.
 */
package com.zenrelio.wisdomchat.base.adapter.logpoint;

public enum VideoCallEventType {

    ConferenceInit,
    ConferenceJoined,

    DialError,
    AnswerError,
    RequestTokenError,
    DialMeetingClick,
    DialMeetingSuccess,
    RecvMeetingInvite,
    RecvMeetingSuccess,
    MeetingError
}
