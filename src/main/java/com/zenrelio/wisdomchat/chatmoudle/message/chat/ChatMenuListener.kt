/*
 * Handles the chat input panel's menu actions for ChatMsgActivity, reading the activity's public
 * fields for room, target and permission state. Microphone, gallery and camera modes first scroll
 * to the newest message. They then request runtime permissions through the activity's
 * RxPermissions and hand the granted flag to a mode consumer; emoji mode only scrolls and logs.
 * Sending text runs a chain of checks, puts a fresh uMId into an extra JSON object, and sends
 * through MessageSendDetailUtil as a group or direct message depending on roomType.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.text.TextUtils

import cn.jiguang.imui.chatinput.listener.OnMenuClickListener
import cn.jiguang.imui.chatinput.model.FileItem

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.messagemoudle.utils.MessageSendDetailUtil
import com.google.gson.JsonObject

/**
 ** Description : 输入面板菜单的监听器
 **/
class ChatMenuListener(val activity: ChatMsgActivity) : OnMenuClickListener {
    override fun clickRedBag() {

    }


    override fun call() {
        // Always sends an audio invite; roomId is converted with safeInt, and roomType must
        // already be set by the activity.
        activity.viewModel.sendCall(
                activity,
                VideoChatType.INVITE_AUDIO,
                activity.targetAreaId,
                activity.targetNumId,
                NumberUtils.safeInt(activity.roomId),
                activity.roomType!!
        )
    }

    override fun onSendFiles(list: List<FileItem>) {
    }

    override fun switchToMicrophoneMode(): Boolean {
        activity.scrollToBottom()
        // RxPermissions emits one Boolean, true only when every listed permission is granted;
        // MicrophoneModeConsumer receives it.
        activity.rxPermissions!!
                .request(RECORD_AUDIO, WRITE_EXTERNAL_STORAGE)
                .subscribe(MicrophoneModeConsumer)
        return true
    }

    override fun switchToGalleryMode(): Boolean {
        activity.scrollToBottom()
        // GalleryModeConsumer refreshes the photo picker only when READ_EXTERNAL_STORAGE was
        // granted.
        activity.rxPermissions!!
                .request(READ_EXTERNAL_STORAGE)
                .subscribe(GalleryModeConsumer(this))
        return true
    }

    override fun onOpenPictureChoose() {
    }

    override fun switchToCameraMode(): Boolean {
        activity.scrollToBottom()
        // Camera mode needs storage, camera and audio together, because CameraModeConsumer sets
        // the capture file only on a full grant.
        activity.rxPermissions!!

                .request(WRITE_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO)
                .subscribe(CameraModeConsumer(this))
        return true
    }

    override fun switchToEmojiMode(): Boolean {
        activity.scrollToBottom()
        // Emoji mode asks for no permission; it only scrolls and records a log point.
        LogEventManager.imSendMeme()
        return true
    }

    /**
     *发送文字
     */
    override fun onSendTextMessage(input: CharSequence): Boolean {
        // The checks run in order, and each one returns false without sending: network, then empty
        // text, then missing room, then the send-rate limit.
        if (!NetworkUtil.isNetWorkAvailable(BaseApplication.getInstance())) {
            ToastUtil.show("网络已断开")
            return false
        }

        if (input.toString().isEmpty()) {
            return false
        }
        if (TextUtils.isEmpty(activity.roomId)) {
            return false
        }
        // Rejects a send within 800 ms of the previous accepted one; 0 means nothing has been sent
        // yet. Example: last send at 10000 ms, an attempt at 10500 ms is refused (500 < 800) and
        // one at 10900 ms is accepted. A refused attempt does not move wordLastTime.
        if (activity.wordLastTime != 0L && TimeConstant.getCurrentTime() - activity.wordLastTime < 800) {
            ToastUtil.show("发送太频繁了，请稍后再试")
            return false
        }
        activity.wordLastTime = TimeConstant.getCurrentTime()
        // The uMId goes into the extra JSON of both group and direct sends.
        val umId = activity.generateUMID()
        var extraJson = JsonObject()
        val messageContent: String = input.toString()
        if (activity.roomType.equals("p", true)) {
            //群聊消息
            val sb = StringBuffer()
            // chooseList holds the members picked for @ in the input, through avatar long-press or
            // ChooseMemberEvent in the activity.
            if (activity.chooseList!!.size > 0) {

                activity.chooseList!!.let {
                    for (groupMemberListBean in it) {
                        // The "All" entry becomes "@All", and any other member becomes the user id
                        // built from its area and num id; every entry is followed by a comma.
                        if (groupMemberListBean.name == "All") {
                            //@All
                            sb.append("@All,")
                        } else {
                            sb.append(
                                    IDUtils.getUserIdByAreaAndNum(
                                            groupMemberListBean.area_id, groupMemberListBean.num_id
                                    ).toString() + ","
                            )
                        }
                    }
                    // Drops the trailing comma: picking All and one member gives "@All,<that
                    // member's id>".
                    val atContent = sb.toString().substring(0, sb.length - 1)
                    extraJson.addProperty("at", atContent)
                    // Cleared after use so the next message starts with no mentions; the
                    // direct-chat branch never touches the list.
                    activity.chooseList!!.clear()
                }
            }
            extraJson.addProperty("uMId", umId)
            MessageSendDetailUtil.sendGroupMsg(
                    activity.roomId!!, messageContent, extraJson.toString(), activity.expiredTime
            )
        } else {
            // Only "d" rooms send here; any other roomType sends nothing yet still returns true.
            if (activity.roomType.equals("d", true)) {
                extraJson.addProperty("uMId", umId)
                // Direct sends pass the peer's certificates, which the activity loads in
                // queryCert.
                MessageSendDetailUtil.sendMsgDirct(
                        activity.targetAreaId, activity.targetNumId, messageContent,
                        extraJson.toString(),
                        activity.certList!!, activity.roomId, activity.expiredTime
                )
            }
        }

        return true
    }
}
