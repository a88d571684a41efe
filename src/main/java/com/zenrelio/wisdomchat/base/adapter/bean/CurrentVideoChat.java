/*
 * Mutable state for a video call: the peer's area and number ids, send, start and end times, call
 * type, meeting state, call id, invited users and the token response. Setting the meeting state to
 * END also clears the invited flag. calculateTime formats the end-minus-start span once both times
 * are set.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoMeetingState;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;

import java.util.List;

public class CurrentVideoChat {

    public boolean isSelfSend() {
        return isSelfSend;
    }

    public void setSelfSend(boolean selfSend) {
        isSelfSend = selfSend;
    }

    private boolean isSelfSend;
    private int targetAreaId;
    private int targetNumId;
    private long startTime;
    private long endTime;
    private long sendTime;
    private VideoChatType videoChatType;
    private boolean invited;// 是否被邀请
    private VideoMeetingState meetingState;

    /**
     * Starts in NONE, so a fresh object never reports a null meeting state unless null is set
     * explicitly.
     */
    public CurrentVideoChat() {
        meetingState = VideoMeetingState.NONE;
    }

    private String callId;

    private int fromGroupId;
    /**
     * Users invited into the call, kept as the nested InviteUser type from IMFileInfoBody.
     */
    private List<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> inviteUsers;

    public int getTargetAreaId() {
        return targetAreaId;
    }

    public void setTargetAreaId(int targetAreaId) {
        this.targetAreaId = targetAreaId;
    }

    public int getTargetNumId() {
        return targetNumId;
    }

    public void setTargetNumId(int targetNumId) {
        this.targetNumId = targetNumId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        LogUtils.d("current", "startTime " + startTime);
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        LogUtils.d("current", "endTime " + endTime);
        this.endTime = endTime;
    }

    public VideoChatType getVideoChatType() {
        return videoChatType;
    }

    public void setVideoChatType(VideoChatType videoChatType) {
        this.videoChatType = videoChatType;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    /**
     * Splits the millisecond span into hours, minutes and seconds, and shows hours only when
     * nonzero. Example: 3725000 ms gives 1 h with 125000 left, then 2 min with 5000 left, then 5
     * s, so the result is 01:02:05. A span of 65000 ms gives 01:05. Leftover milliseconds are
     * dropped.
     */
    public String calculateTime() {//返回时间格式 mm:ss 或 hh:mm:ss
        long duringTime = (endTime - startTime);
        LogUtils.d("current", "duringTime " + duringTime);

        int hour = (int) (duringTime / 3600000L);
        duringTime = duringTime % 3600000L;
        LogUtils.d("current", "duringTime " + duringTime);

        int minute = (int) (duringTime / 60000L);
        duringTime = duringTime % 60000L;
        LogUtils.d("current", "duringTime " + duringTime);

        int second = (int) (duringTime / 1000);
        StringBuilder sb = new StringBuilder();
        if (hour > 0) {
            sb.append(String.format("%02d:", hour));
        }
        sb.append(String.format("%02d:", minute));
        sb.append(String.format("%02d", second));
        return sb.toString();
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public VideoMeetingState getMeetingState() {
        return meetingState;
    }

    /**
     * Reaching END resets invited, so the next call starts uninvited. Times, callId and the other
     * fields are kept.
     */
    public void setMeetingState(VideoMeetingState meetingState) {
        this.meetingState = meetingState;
        if (meetingState == VideoMeetingState.END) {
            invited = false;
        }
    }

    public int getFromGroupId() {
        return fromGroupId;
    }

    public void setFromGroupId(int fromGroupId) {
        this.fromGroupId = fromGroupId;
    }

    public List<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> getInviteUsers() {
        return inviteUsers;
    }

    public void setInviteUsers(List<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> inviteUsers) {
        this.inviteUsers = inviteUsers;
    }

    /**
     * Token response for the call, held alongside the call state.
     */
    private VideoCallTokenRes res;

    public VideoCallTokenRes getRes() {
        return res;
    }

    public void setRes(VideoCallTokenRes res) {
        this.res = res;
    }

    /**
     * Set through finishOutside(boolean) rather than a setX-style setter.
     */
    private boolean finishOutSide;

    public boolean isFinishOutSide() {
        return finishOutSide;
    }

    public void finishOutside(boolean finishOutSide) {
        this.finishOutSide = finishOutSide;
    }
}
