/*
 * Routes taps on the chat input's feature panel to the matching action of a ChatMsgActivity,
 * chosen by the FeatureInfo tag string. Each branch reads room and target state from the activity
 * at tap time: roomId, roomType, targetAreaId, targetNumId, expiredTime and the permission flags.
 * It then either opens a screen or picker through shared helpers, or hands network work to the
 * activity's view model. Every tap first passes the canSpeak check, and a tag with no branch does
 * nothing.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType
import com.zenrelio.wisdomchat.base.adapter.inter.CommonLongCallBack
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.ui.PictureSelectUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.chatmoudle.message.map.ui.LocationActivity
import com.zenrelio.wisdomchat.chatmoudle.message.views.InputFeatureView
import com.zenrelio.wisdomchat.chatmoudle.message.views.SelectVideoTypeBottom
import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo
import com.blankj.utilcode.util.ActivityUtils
import com.example.chatmoudle.R
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.IntentUtils
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.v3.BottomMenu

/**
 * The activity is the only source of state here; nothing is cached in the listener, so changes to
 * the activity's fields take effect on the next tap.
 */
class ChatFeatureClickListener(val chatActivity: ChatMsgActivity) : InputFeatureView.FeatureClickListener {
    override fun onClick(info: FeatureInfo?) {
        // The mute check runs before the tag is read, so while canSpeak is false even actions that
        // send nothing, such as the location picker, are blocked.
        if (!chatActivity.canSpeak) {
            ToastUtil.show("该群禁言中")
            return
        }
        // info must be non-null; a null argument throws before any branch runs.
        when (info!!.tag) {
            "img" -> {
                PictureSelectUtils.getInstance()
                    .choosePicture(chatActivity, 9)
                // The media event is logged as soon as the picker opens, before the user has
                // chosen anything.
                LogEventManager.imSendMedia()

            }
            "map" -> {
                // 2002 is the request code, so the picked location comes back to the activity's
                // onActivityResult under that code.
                ActivityUtils.startActivityForResult(chatActivity, LocationActivity::class.java, 2002)
            }
            "file" -> {
                // Menu index 0 opens the cloud-drive web page in send mode and index 1 opens the
                // local file chooser. Only the local path logs a file event.
                BottomMenu
                    .show(chatActivity, arrayOf("发送云盘文件", "发送本地文件"), object : OnMenuItemClickListener {
                        override fun onClick(text: String?, index: Int) {
                            when (index) {
                                0 -> {
                                    IntentUtils.getInstance()
                                        .toWebActivity(
                                            ("flag_web"),
                                            (UrlConstants.BASE_CLOUD_URL + "/#/?mode=send")
                                        )
                                }
                                1 -> {
                                    chatActivity.chooseFile()
                                    LogEventManager.imSendFile()
                                }
                            }
                        }
                    })
            }
            "video_call" -> {
                // Sends a video invite straight away with no confirmation. roomId is converted
                // through NumberUtils.safeInt, and roomType must already be set.
                chatActivity.getViewModel().sendCall(
                    chatActivity,
                    VideoChatType.INVITE_VIDEO,
                    chatActivity.targetAreaId,
                    chatActivity.targetNumId,
                    NumberUtils.safeInt(chatActivity.roomId),
                    chatActivity.roomType!!
                )
            }
            "audio_call" -> {
                // The audio tag does not place a call itself; it leaves the choice of call type to
                // the activity's bottom sheet.
                chatActivity.selectVideoCallBottom()
            }
            "card" -> {
                chatActivity.getViewModel().shareBusinessCard(
                    chatActivity, chatActivity.roomId,
                    chatActivity.roomType, chatActivity.groupName, chatActivity.targetNumId
                )
            }
            "redbag" -> {
                // The stored isBindZFB flag, which defaults to false, decides between opening the
                // red-packet screen and starting the binding flow.
                if (PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isBindZFB", false)) {
                    IntentUtils.getInstance().toSendRedBagActivity(chatActivity.roomId)
                } else {
                    chatActivity.getViewModel().bindZFB(chatActivity)
                }
            }
            "secret_call" -> {
                // Only users for whom isCanEditSecret is true may toggle the expiry timer;
                // everyone else gets a toast and the method returns.
                if (!chatActivity.isCanEditSecret) {
                    ToastUtil.show("只有管理员可操作")
                    return
                }
                // A positive expiredTime means the timer is on, so the tap sends 0 to clear it.
                // Otherwise the dialog supplies a Long that is converted to Int before it is sent.
                if (chatActivity.expiredTime > 0) {
                    chatActivity.getViewModel()
                        .changeChatRoomExpireTime(chatActivity.roomId!!, chatActivity.roomType!!, 0)
                } else {
                    DialogUtils.showSecretDialog(
                        chatActivity,
                        object : CommonLongCallBack {
                            override fun onClickCallBack(aLong: Long) {
                                chatActivity.getViewModel()
                                    .changeChatRoomExpireTime(
                                        chatActivity.roomId!!, chatActivity.roomType!!,
                                        aLong.toInt()
                                    )
                            }
                        })
                }
            }
            "capture" -> {
                val bottom = SelectVideoTypeBottom(
                    chatActivity,
                    R.style.AppBottomSheetDialogTheme, "拍照", "录视频"
                )
                // The callback names differ from what they open: videoClick starts video recording
                // and audioClick opens the still camera. Both log the same shoot event.
                bottom.setClickCallback(object : SelectVideoTypeBottom.ClickCallback {
                    override fun videoClick() {
                        PictureSelectUtils.getInstance().openVideo(chatActivity)
                        LogEventManager.imSendShoot()
                    }

                    override fun audioClick() {
                        PictureSelectUtils.getInstance().openCamera(chatActivity)
                        LogEventManager.imSendShoot()

                    }
                })
                bottom.show()
            }
        }
    }
}
