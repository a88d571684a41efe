/*
 * Coordinates one call at a time for the chat module, keeping its state in a single
 * CurrentVideoChat owned by a lazily created singleton. Incoming call commands enter through
 * handleVideoCommand, which checks the meeting state, sender and message age before opening the
 * dial or answer page via showWaitingPage, closing pages via finishCurrent, or posting a REJECT
 * reply event. Once a call is accepted, toVideoRoom fetches a call token over HTTP and, on
 * success, toVideoFinal opens VideoActivity with room data from that response. Pages close through
 * EventBus events, and sticky finish events are cleared just before a new page starts.
 */
package com.example.messagemoudle.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.CurrentVideoChat;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.bean.User;
import com.zenrelio.wisdomchat.base.adapter.bean.VideoCallTokenRes;
import com.zenrelio.wisdomchat.base.adapter.bean.VideoRingtoneManager;
import com.zenrelio.wisdomchat.base.adapter.callBack.RxHttpCallBack;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoMeetingState;
import com.zenrelio.wisdomchat.base.adapter.event.FinishDialActivityEvent;
import com.zenrelio.wisdomchat.base.adapter.event.FinishVideoActivityEvent;
import com.zenrelio.wisdomchat.base.adapter.event.HideMeetingBannerEvent;
import com.zenrelio.wisdomchat.base.adapter.event.VideoCmdReplyEvent;
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager;
import com.zenrelio.wisdomchat.base.adapter.logpoint.VideoCallEventType;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.example.messagemoudle.activity.DialActivity;
import com.example.messagemoudle.activity.VideoActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Meeting states used here: DIAL while this device calls out, INVITED while an incoming call
 * rings, MEETING once in a room, and END or NONE after the call stops.
 */
public class VideoChatManager {

    /**
     * volatile so the double-checked lock in getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile VideoChatManager instance;
    /**
     * Created once in the constructor and reused for every call; each new call overwrites its
     * fields rather than replacing the object, so values from a previous call remain until they
     * are set again.
     */
    private CurrentVideoChat currentVideoChat;
    private CustomDialog customDialog;

    public static VideoChatManager getInstance() {
        if (instance == null) {
            synchronized (VideoChatManager.class) {
                if (instance == null) {
                    instance = new VideoChatManager();
                }
            }
        }
        return instance;
    }

    private VideoChatManager() {
        currentVideoChat = new CurrentVideoChat();
    }

    public CurrentVideoChat getCurrentVideoChat() {
        return currentVideoChat;
    }

    public CustomDialog getCustomDialog() {
        return customDialog;
    }

    /**
     * Entry point for a call signalling message: callId identifies the call, targetAreaId and
     * targetId identify the sender, and entity carries the invitation content, which only the
     * invite cases read. Only REJECT and BUSY fall through to the reply at the end; every other
     * case, and a null type, returns first.
     */
    public void handleVideoCommand(Context context, VideoChatType type, String callId, int targetAreaId, int targetId, long startTime, IMFileInfoBody.RichTextBean entity) {
        User myUser = UserSp.getInstance().getOwnerUser();
        LogUtils.d("handleCommand", "myUser " + new Gson().toJson(myUser));
        if (type == null) {
            return;
        }
        switch (type) {
            case INVITE_VIDEO:
            case INVITE_AUDIO:
                LogEventManager.videoCallPoint(VideoCallEventType.RecvMeetingInvite,1);
                // A new invitation is dropped while a meeting runs or this device is dialing, and
                // AnswerError records the state at that moment. INVITED does not block, so a newer
                // invitation replaces a ringing one.
                if (currentVideoChat.getMeetingState() == VideoMeetingState.MEETING || isDialState()) {
                    LogEventManager.videoCallPoint(VideoCallEventType.AnswerError, currentVideoChat.getMeetingState());
                    return;
                }
                // An invitation whose sender is the logged-in user is dropped.
                if (isSelfMsg(targetAreaId, targetId)) {
                    LogUtils.d("videoMsg", "收到自己的消息丢弃 ");
                    return;
                }

                // msgTime is in seconds, since isOutTime multiplies it by 1000; an invitation 30 s
                // old or older is not shown.
                if (isOutTime(entity.getContent().getMsgTime())) {
                    LogUtils.d("videoMsg", "sendTime " + entity.getContent().getMsgTime());
                    LogUtils.d("videoMsg", "curTime " + System.currentTimeMillis());
                    LogUtils.d("videoMsg", "消息超时丢弃");
                    return;
                }
                LogUtils.d("videoMsg", "响铃、接听界面");
                // The send time is kept so checkInvite can apply the same 30 s window when it
                // re-shows the page later.
                currentVideoChat.setSendTime(entity.getContent().getMsgTime());
                currentVideoChat.setInvited(true);
                currentVideoChat.setMeetingState(VideoMeetingState.INVITED);
                currentVideoChat.setInviteUsers(entity.getContent().getInvites());
                // selfMsg false makes showWaitingPage open the Answer route; the message id is
                // fixed at 1.
                getInstance().showWaitingPage(context, 1L, false, callId, type, targetAreaId, targetId, "", "", entity.getContent().getInvites(),entity.getContent().getGroupId());
                return;
            // A rejection sent by this same user for the current call, while not dialing, closes
            // the local ringing page. Whether or not that matches, REJECT breaks to the reply
            // below.
            case REJECT:
                /*收到自己的 结束通话*/
                if (isSelfMsg(targetAreaId, targetId) && isCurrentVideo(callId) && !isDialState()) {
                    ToastUtil.show("已在其他端处理");
                    finishCurrent(callId, targetAreaId, targetId);
                }
                break;
            // BUSY does nothing locally but still sends the REJECT reply below.
            case BUSY:
                break;
            // When this user accepted the current call elsewhere, the local pages close. Otherwise
            // an acceptance counts only while this device is dialing that call: the caller then
            // joins the room directly, with no invite list and isInvite false. Any other
            // acceptance is logged as MeetingError with the call id.
            case ACCEPT:
                /*收到自己的则取消响铃界面*/
                if (isCurrentVideo(callId) && isSelfMsg(targetAreaId, targetId)) {
                    ToastUtil.show("已在其他端处理");
                    finishCurrent(callId, targetAreaId, targetId);
                } else {
                    if (isDialState() && isCurrentVideo(callId)) {
                        /*拨打方接听 跳过邀请发起视频会议*/
                        currentVideoChat.setMeetingState(VideoMeetingState.MEETING);
                        VideoRingtoneManager.getInstance().stopRingtone();
                        finishDialActivity(callId);
                        getInstance().toVideoRoom(context, currentVideoChat.getVideoChatType(), callId, targetAreaId, targetId, null, false);
                    } else {
                        LogEventManager.videoCallPoint(VideoCallEventType.MeetingError, callId);
                    }
                }
                return;
            // The meeting banner is hidden for every OVER message, but pages close only when a
            // call is in MEETING, DIAL or INVITED state and the message names the stored call id.
            case OVER:
                EventBusUtil.postEvent(new HideMeetingBannerEvent());
                if (currentVideoChat.getMeetingState() == VideoMeetingState.MEETING || isDialState() || isInvitedState()) {
                    if (isCurrentVideo(callId)) {
                        finishCurrent(callId, targetAreaId, targetId);
                    }
                }
                return;
            default:
                return;
        }
        /*拒绝、忙线时回复拒绝*/
        VideoCmdReplyEvent cmdReplyEvent = new VideoCmdReplyEvent(VideoChatType.REJECT);
        cmdReplyEvent.setAreaId(targetAreaId);
        cmdReplyEvent.setNumId(targetId);
        cmdReplyEvent.setCallId(callId);
        EventBusUtil.postEvent(cmdReplyEvent);
    }

    //正在拨打、接听
    private boolean isDialState() {
        return currentVideoChat.getMeetingState() == VideoMeetingState.DIAL;
    }

    /*已被邀请*/
    private boolean isInvitedState() {
        return currentVideoChat.getMeetingState() == VideoMeetingState.INVITED;
    }

    /**
     * Compares against the stored call id; callId must be non-null because equals is called on it.
     */
    private boolean isCurrentVideo(String callId) {
        return callId.equals(currentVideoChat.getCallId());
    }

    /**
     * Marks the call ended first, then stops ringing and asks both the dial page, through a sticky
     * event, and the video page to close.
     */
    private void finishCurrent(String callId, int targetAreaId, int targetId) {
        currentVideoChat.setMeetingState(VideoMeetingState.END);
        VideoRingtoneManager.getInstance().stopRingtone();
        finishDialActivity(callId);
        EventBusUtil.postEvent(new FinishVideoActivityEvent());
        createLastShowMsg("", targetAreaId, targetId, false);
    }

    /**
     * Reads the logged-in user on every call; both the area id and the number id must match.
     */
    private boolean isSelfMsg(int targetAreaId, int targetId) {
        User myUser = UserSp.getInstance().getOwnerUser();
        return myUser.getareaId() == targetAreaId && myUser.getnumId() == targetId;
    }

    /*消息必须要发送30s内有效*/
    private boolean isOutTime(long sendTime) {
        long curTime = System.currentTimeMillis();
        // Example: sendTime 1000 s becomes 1,000,000 ms; at curTime 1,029,999 the difference is
        // 29,999 and the message is valid, at 1,030,000 it is expired. A send time ahead of the
        // clock gives a negative difference and counts as valid.
        sendTime = sendTime * 1000;
        LogUtils.d("VideoLog", "curTime = " + curTime + " sendTime = " + sendTime);
        return curTime - sendTime >= 30 * 1000;
    }

    /**
     * Posted as a sticky event carrying the call id; showWaitingPage removes it before opening a
     * new page so an earlier finish request does not reach the new one.
     */
    private void finishDialActivity(String callID) {
        EventBusUtil.postStickyEvent(new FinishDialActivityEvent(callID));
    }

    /**
     * Records the call target, then chooses the page: selfMsg true means this user is calling out
     * (DIAL state, Dial route), false means an incoming ring (INVITED state, Answer route). The
     * route is used both as the engine's initial route and as the routeType extra.
     */
    public void showWaitingPage(Context context, Long msgId, boolean selfMsg, String callId, VideoChatType type, int targetAreaId, int targetId, String msg, String msgEntr, List<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> inviters,int groupID) {
        updateVideoInfo(selfMsg, callId, type, targetAreaId, targetId);
        currentVideoChat.setFromGroupId(groupID);
        String route = "Answer";
        if (selfMsg) {
            currentVideoChat.setMeetingState(VideoMeetingState.DIAL);
            route = "Dial";
        } else {
            currentVideoChat.setMeetingState(VideoMeetingState.INVITED);
        }
        Intent intent = DialActivity.withNewEngine().initialRoute(route).build(context);
        intent.putExtra("routeType", route);
        intent.putExtra("roomId", callId);
        intent.putExtra("video_msg_id", msgId);
        intent.putExtra("areaId", targetAreaId);
        intent.putExtra("numId", targetId);
        intent.putExtra("video_msg", msg);
        intent.putExtra("video_msg_etr", msgEntr);
        intent.putExtra("video_msg_type", type);
        intent.putExtra("self_call", selfMsg);
        intent.putExtra("groupID",groupID);
        // The cast requires the list object to implement Serializable, as ArrayList does.
        intent.putExtra("inviter_s", (Serializable) inviters);
        // NEW_TASK is required because context may be a non-Activity context such as the
        // application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EventBusUtil.removeStickyEvent(FinishDialActivityEvent.class);
        context.startActivity(intent);

    }

    /*更新接通状态*/
    public void updateVideoInfo(boolean selfSend, String callId, VideoChatType type, int targetAreaId, int targetId) {
        currentVideoChat.setTargetAreaId(targetAreaId);
        currentVideoChat.setTargetNumId(targetId);
        currentVideoChat.setSelfSend(selfSend);
        currentVideoChat.setCallId(callId);
        currentVideoChat.setVideoChatType(type);
    }

    /**
     * Stores the call target, then requests a call token for callId; the room opens only from the
     * success callback, so nothing starts until the request returns. isInvite is passed to
     * toVideoFinal as re_enter and selects the error-log value.
     */
    public void toVideoRoom(Context context, VideoChatType videoChatType, String callId, int targetAreaId, int targetId, List<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> inviteUsers, boolean isInvite) {
        currentVideoChat.setCallId(callId);
        currentVideoChat.setVideoChatType(videoChatType);
        currentVideoChat.setTargetNumId(targetId);
        currentVideoChat.setTargetAreaId(targetAreaId);
        currentVideoChat.setInviteUsers(inviteUsers);
        LogUtils.d("videoLog", "111111111111111111111111");
        GroupInfoUtil.Companion.videoCallToken(callId, new RxHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("videoLog", "aaaaaaaaaaaaaaaaaaaaaaaaaa");
                WaitDialog.dismiss();
                VideoCallTokenRes res = GsonUtils.fromLocalJson(result, VideoCallTokenRes.class);
                // Code 0 is the only success value; the start time is stamped after VideoActivity
                // is launched.
                if (res.getCode() == 0) {
                    currentVideoChat.setRes(res);
                    toVideoFinal(context, isInvite);
                    long startTime = System.currentTimeMillis();
                    VideoChatManager.getInstance().setStartTime(startTime);
                } else {
                    ToastUtil.show("视频通话授权失败");
                    createLastShowMsg("未知错误", targetAreaId, targetId, true);
                    // Resetting to NONE lets handleVideoCommand accept a new invitation.
                    currentVideoChat.setMeetingState(VideoMeetingState.NONE);
                }

            }

            @Override
            public void onError(Throwable e) {
                    WaitDialog.dismiss();
                    ToastUtil.show("视频通话授权失败");
                    LogUtils.d("videoLog", "bbbbbbbbbbbbbbbbbb");
                    e.printStackTrace();
                    VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.NONE);
                    // Only when invite users were given is the video page told to close with
                    // cancelInvite set; the logged value is 2 when isInvite is true, else 1.
                    if (inviteUsers != null && inviteUsers.size() > 0) {
                        FinishVideoActivityEvent event = new FinishVideoActivityEvent();
                        event.setCancelInvite(true);
                        EventBusUtil.postEvent(event);
                    }
                    LogEventManager.videoCallPoint(VideoCallEventType.RequestTokenError, (isInvite?2:1)+"");

            }
        });
    }

    public void setStartTime(long startTime) {
        if (currentVideoChat != null) {
            currentVideoChat.setStartTime(startTime);
        }
    }

    public void setEndTime(long endTime) {
        if (currentVideoChat != null) {
            currentVideoChat.setEndTime(endTime);
        }
    }

    /**
     * Requires currentVideoChat.getRes() to hold a token response, as set on toVideoRoom's success
     * path. Clears any sticky FinishVideoActivityEvent left by finishVideoActivity so it does not
     * close the new VideoActivity.
     */
    public void toVideoFinal(Context context, boolean isCancelInvite) {
        Intent intent = new Intent(BaseApplication.getInstance(), VideoActivity.class);
        intent.putExtra("callId", currentVideoChat.getCallId());
        intent.putExtra("roomId", currentVideoChat.getRes().getData().getRoom());
        intent.putExtra("areaId", currentVideoChat.getTargetAreaId());
        intent.putExtra("numId", currentVideoChat.getTargetNumId());
        intent.putExtra("video_msg_type", currentVideoChat.getVideoChatType());
        intent.putExtra("token", currentVideoChat.getRes().getData().getToken());
        intent.putExtra("webUrl", currentVideoChat.getRes().getData().getRoomUrl());
        intent.putExtra("inviter_s", (Serializable) currentVideoChat.getInviteUsers());
          intent.putExtra("re_enter", isCancelInvite);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EventBusUtil.removeStickyEvent(FinishVideoActivityEvent.class);
        context.startActivity(intent);
    }



    /**
     * Resets the state to NONE and posts a sticky finish event. If VideoActivity is alive it is
     * finished directly and the sticky event removed; otherwise the event stays until toVideoFinal
     * removes it.
     */
    public void finishVideoActivity() {
        LogUtils.d("finishVideoActivity", "dddddddddddddddddddd");
        getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.NONE);
        EventBusUtil.postStickyEvent(new FinishVideoActivityEvent());
        currentVideoChat.finishOutside(true);
        if (ActivityManager.getAppManager().isActivityExist(VideoActivity.class)) {
            LogUtils.d("finishVideoActivity", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            VideoActivity.getInstance().finish();
            EventBusUtil.removeStickyEvent(FinishVideoActivityEvent.class);
        }
    }

    /**
     * Calls AppOpsManager.checkOpNoThrow(int, int, String) by reflection with op code 10021 for
     * this app's uid and package. Only MODE_ALLOWED yields true; any exception, including a null
     * AppOpsManager below API 19 or a missing method, yields false.
     */
    public static boolean canBackgroundStart(Context context) {
        AppOpsManager ops = null;
        if (Build.VERSION.SDK_INT >= 19) {
            ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        }
        try {
            int op = 10021;
            // ops.checkOpNoThrow(op, uid, packageName)
            Method method = ops.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Integer result = (Integer) method.invoke(ops, op, android.os.Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Re-shows an invitation that is still INVITED when DialActivity is not the top activity.
     * Within 30 s of the stored send time the answer page opens again with the stored target and
     * invite list; after that the state becomes END so the invitation is not shown again.
     */
    public void checkInvite(Context context) {
        if (getCurrentVideoChat().getMeetingState() == VideoMeetingState.INVITED) {
            if (dialActivityNotOpen(context)) {
                if (!isOutTime(currentVideoChat.getSendTime())) {
                    LogUtils.d("VideoLog", "已处理邀请重新弹出界面");
                    getInstance().showWaitingPage(context, 1L, false, currentVideoChat.getCallId(), currentVideoChat.getVideoChatType(), currentVideoChat.getTargetAreaId(), currentVideoChat.getTargetNumId(), "", "", currentVideoChat.getInviteUsers(), currentVideoChat.getFromGroupId());
                } else {
                    LogUtils.d("VideoLog", "过期不显示");
                    currentVideoChat.setMeetingState(VideoMeetingState.END);
                }
            }
        }
    }

    /**
     * Compares DialActivity's fully qualified class name with the name CommonUtil reports; any
     * other value, including null, counts as not open.
     */
    private boolean dialActivityNotOpen(Context context) {
        String topActivity = CommonUtil.getTopActivity(context);
        LogUtils.d("VideoLog", "topActivity = " + topActivity);
        return !DialActivity.class.getName().equals(topActivity);
    }


    public void createLastShowMsg(String msg, int areaId, int numId, boolean isError) {
    }
}
