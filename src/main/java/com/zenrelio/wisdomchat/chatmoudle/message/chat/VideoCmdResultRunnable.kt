/*
 * Acts on the result of a video command once it is run. On success, an invite opens the meeting
 * room, and a re-enter marks the current chat as in a meeting, updates its info and opens the
 * room. On failure, every chat type gets the same cleanup: a sticky event closing the dial screen,
 * the outgoing ringtone stopped, the wait dialog dismissed and a toast shown. Invite types also
 * log a failed dial point first. The constructor fields carry all the state, so the runnable can
 * be built on one thread and posted to another.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.content.Context
import android.text.TextUtils

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.VideoRingtoneManager
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType
import com.zenrelio.wisdomchat.base.adapter.enums.VideoMeetingState
import com.zenrelio.wisdomchat.base.adapter.event.FinishDialActivityEvent
import com.zenrelio.wisdomchat.base.adapter.event.VideoCommandResult
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.logpoint.VideoCallEventType
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.messagemoudle.utils.VideoChatManager
import com.kongzue.dialog.v3.WaitDialog

import java.util.ArrayList

class VideoCmdResultRunnable(
    private val event: VideoCommandResult,
    private val videoChatType: VideoChatType,
    private val context: Context,
    private val callId: String,
    private val inviteUsers: ArrayList<IMFileInfoBody.RichTextBean.ContentBean.InviteUser>,
    private val targetAreaId: Int,
    private val targetNumId: Int
) : Runnable {

    override fun run() {

        if (event.isSuccess()) { //发送成功

            // Chat types other than the three handled fall into the empty else, so a successful
            // command of those types does nothing here.
            when (videoChatType) {
                VideoChatType.INVITE_AUDIO, VideoChatType.INVITE_VIDEO -> { //拉起会议

                    LogUtils.d("videoLog", "发送成功")

                    // The failure branch logs the same DialMeetingSuccess point with 0, so this
                    // argument is what separates the two outcomes.
                    LogEventManager.videoCallPoint(VideoCallEventType.DialMeetingSuccess, 1)


                    // Invites open the room with the current user's own ids. targetAreaId and
                    // targetNumId are used only by RE_ENTER.
                    val areaId = UserSp.getInstance().ownerUser.getareaId()
                    val numId = UserSp.getInstance().ownerUser.getnumId()

                    //跳转会议室
                    VideoChatManager.getInstance().toVideoRoom(
                        context,
                        videoChatType,
                        callId,
                        areaId,
                        numId,
                        inviteUsers,
                        false
                    )
                }
                VideoChatType.RE_ENTER -> { //重新进入
                    // RE_ENTER expects VideoChatManager to already hold a current chat. Its state
                    // is set to MEETING before the info update and the room launch.
                    val currentVideoChat = VideoChatManager.getInstance().currentVideoChat
                    currentVideoChat.setMeetingState(VideoMeetingState.MEETING) //进入会议

                    VideoChatManager.getInstance().updateVideoInfo(
                        false,
                        callId,
                        videoChatType,
                        targetAreaId,
                        targetNumId
                    )

                    // Unlike the invite call, this passes no invitee list and true for the last
                    // flag.
                    VideoChatManager.getInstance().toVideoRoom(
                        context,
                        videoChatType,
                        callId,
                        targetAreaId,
                        targetNumId,
                        null,
                        true
                    )
                }
                else -> {}
            }

        } else {
            when (videoChatType) {
                // Only invites log a failed dial point. The steps after this when run for every
                // chat type.
                VideoChatType.INVITE_AUDIO, VideoChatType.INVITE_VIDEO -> { //拉起会议
                    //关闭弹窗
                    WaitDialog.dismiss()

                    LogEventManager.videoCallPoint(VideoCallEventType.DialMeetingSuccess, 0)
                }
                else -> {}
            }

            //关闭会议等待页
            EventBusUtil.postStickyEvent(FinishDialActivityEvent(callId))
            //停止播放拨出铃声
            VideoRingtoneManager.getInstance().stopRingtone()

            //关闭弹窗
            WaitDialog.dismiss()

            // Once cleanup is done, logs the failure code and toasts event.msg. TextUtils.isEmpty
            // also treats a null msg as empty, so both null and "" fall back to "请求失败,请重试".
            LogUtils.d("videoLog", "发送指令失败")
            LogUtils.e("发送指令失败 code = ${event.code}")

            //提示信息
            ToastUtil.show(
                if (TextUtils.isEmpty(
                        event.msg
                    )
                ) "请求失败,请重试" else event.msg
            )
        }
    }

}
