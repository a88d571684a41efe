/*
 * Processes one page of a message-list response off the calling thread, using the shared
 * MessageUtil for parsing, cursors and counters. When the flag is 0 and the page has messages,
 * each raw IMMsgInfo is parsed into a MessageInfo, raw text is logged for the normal stream, the
 * stream's cursor is advanced, and the parsed batch is inserted. On the final page (eof) it posts
 * a MsgEvent, may ring or vibrate, requests another fetch and sends the one-time login statistics.
 * An empty final page, a non-zero flag or any exception instead clears isHandlingSpecial and may
 * post SpecialMsgEvent for pending group ids. msgcount is summed across pages and reset only on
 * the eof page.
 */
package com.example.messagemoudle

import android.content.Context
import android.media.AudioManager
import android.util.Log
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.VideoRingtoneManager
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageLog
import com.zenrelio.wisdomchat.base.adapter.event.MsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.SpecialMsgEvent
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerHelper
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerManager
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NotificationUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.VibrateUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.runnable.MsgBurnThread
import com.zenrelio.wisdomchat.base.adapter.utlis.runnable.SingleThreadPool
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.ProcessClientIMProtocol.IMMsgInfo
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ThreadUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * specialGroupID and mailbox together pick the message stream, and both being zero means the
 * normal stream. eof marks the last page of a pull and gates every end-of-pull step below.
 */
class GetIMMsgListTask(
    val callback: GetMessageCallback,
    private val flag: ProcessClientIMProtocol.RespGetIMMsgList.Flag?,
    private val cursor: Long,
    private val imMsgList: List<IMMsgInfo>?,
    private val specialGroupID: Long,
    private val mailbox: Int,
    private val eof: Boolean
) : ThreadUtils.SimpleTask<String>() {
    /**
     * The returned string is a fixed placeholder, so all work is done as side effects. A null flag
     * or a null imMsgList fails at !! and lands in the outer catch.
     */
    override fun doInBackground(): String {
        try {
            // Flag number 0 is the success case; any other value goes to the else branch.
            if (flag!!.number == 0) {
                var it = Thread.currentThread()
                Log.i(
                    "loadmsg3333333",
                    it.name + cursor
                )

                LogUtils.e("imMsgList", imMsgList.toString())
                // Only a non-empty page is parsed; an empty page does anything only when it is
                // also the final one.
                if (!imMsgList!!.isEmpty()) {
                    val messageList = ArrayList<MessageInfo>()
                    val startTime = System.currentTimeMillis()
                    val messageLogList = mutableListOf<MessageLog>()
                    for (it in imMsgList) {
                        // Only the stream with group 0 and mailbox 0 keeps raw MessageLog rows, so
                        // a page for specialGroupID 5 logs nothing.
                        if (specialGroupID == 0L && mailbox == 0)
                            messageLogList.add(
                                MessageLog(
                                    it.cursor,
                                    it.msg.toStringUtf8(),
                                    it.msgExt.toStringUtf8(),
                                    it.insertTime
                                )
                            )

                        // The key mixes group id and mailbox, so each stream keeps its own cursor.
                        var cursorNew: Long? =
                            callback.messageUtil.cursorMap[IDUtils.getMixIdByGroupAndMail(specialGroupID, mailbox)]
                        //已记录的cursor小于新消息的cursor时更新cursorMap
                        if (cursorNew != null && cursorNew < it.cursor) {
                            // Example: a stored cursor of 100 with a message cursor of 105 stores
                            // 105, while 90 leaves 100. A stream with no entry yet is not added
                            // here.
                            callback.messageUtil.cursorMap.put(IDUtils.getMixIdByGroupAndMail(specialGroupID, mailbox), it.cursor)
                        }
                        // A system command is executed and a new fetch for this stream is
                        // requested. The packet still goes on to detailPacketMsg below.
                        if (it.type == IMMsgInfo.Type.kSysManageCommand) {
                            callback.messageUtil.handleSystemCommand(it)
                            callback.messageUtil.getMessage(specialGroupID, mailbox)
                        }
                        // A null result skips the message, so it is neither parsed nor written to
                        // the socket log.
                        var messageInfo = callback.messageUtil.detailPacketMsg(it)
                        if (messageInfo != null) {
                            val parseStartTime = System.currentTimeMillis()
                            var info: MessageInfo?
                            try {
                                // The messages parsed so far on this page are passed in as well. A
                                // parse exception drops only this message, and the rest of the
                                // page goes on.
                                info =
                                    callback.messageUtil.normalDetailInfoFor(
                                        messageInfo,
                                        messageList,
                                        false,
                                        mailbox
                                    )
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                LoggerManager.write(e.message)
                                info = null
                            }
                            LogUtils.e("normalDetailInfoFor:=====> ${System.currentTimeMillis() - parseStartTime}")
                            // The received packet is logged whether or not parsing produced a
                            // message.
                            LoggerManager.write(LoggerHelper.socketReceiveMsg(it))
                            if (info != null) {
                                messageList.add(info)
                            }
                        }
                    }
                    LogUtils.e("reqGetIMMsgList:=====> ${System.currentTimeMillis() - startTime}  messageList====> ${messageList.size}")
                    // The log insert runs asynchronously on the io scheduler and its outcome is
                    // ignored. The message insert below runs synchronously on this task's thread.
                    if (messageLogList.size > 0) {
                        IMDataBase.create().messageLogDao().insertMsgLogs(messageLogList)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MsgLogInsertObserver())
                    }


                    if (messageList.size > 0) {
                        callback.messageUtil.apply {
                            // msgcount sums the parsed messages across pages until the eof page
                            // reports it. For example, pages of 20 and 5 messages report 25.
                            msgcount += messageList.size
                        }
                        var insertMessages =
                            IMDataBase.create().messageInfoDao().insertMessages(messageList)
                        if (eof) {
                            // The event carries the last element returned by insertMessages, this
                            // page's batch only, and the count summed over all pages.
                            EventBus.getDefault()
                                .post(
                                    MsgEvent(
                                        insertMessages[insertMessages.size - 1],
                                        messageList,
                                        callback.messageUtil.msgcount
                                    )
                                )
                            //重置一下
                            callback.messageUtil.msgcount = 0

                            //在前台时提示
                            if (NotificationUtils.appOnForeground()) {
                                // The room ids of this page let isShouldPlayAudio decide from the
                                // rooms involved.
                                val list = ArrayList<String>()
                                messageList.forEach {
                                    list.add(it.roomId)
                                }
                                var audioManager =
                                    BaseApplication.getInstance()             //得到AudioManager实例来读取铃声模式
                                        .getSystemService(Context.AUDIO_SERVICE) as AudioManager
                                // Normal mode may play a sound and vibrate, vibrate mode may only
                                // vibrate, and silent mode matches no branch. Each action also
                                // needs its preference, which defaults to false when unset.
                                when (audioManager.ringerMode) {
                                    AudioManager.RINGER_MODE_NORMAL -> {
                                        if (PreferenceUtil.getBoolean(
                                                BaseApplication.getInstance() as Context,
                                                "notification_music",
                                                false
                                            ) && callback.messageUtil.isShouldPlayAudio(list)
                                        ) {

                                            val ringtone = VideoRingtoneManager.getInstance()
                                            ringtone.playMedia(BaseApplication.getInstance() as Context, 3)
                                        }
                                        if (PreferenceUtil.getBoolean(
                                                BaseApplication.getInstance() as Context,
                                                "notification_vibrate",
                                                false
                                            ) && callback.messageUtil.isShouldPlayAudio(list)
                                        ) {
                                            VibrateUtil.vibrate(
                                                BaseApplication.getInstance() as Context,
                                                500
                                            )
                                        }
                                    }
                                    AudioManager.RINGER_MODE_VIBRATE -> {
                                        if (PreferenceUtil.getBoolean(
                                                BaseApplication.getInstance() as Context,
                                                "notification_vibrate",
                                                false
                                            ) && callback.messageUtil.isShouldPlayAudio(list)
                                        ) {
                                            VibrateUtil.vibrate(
                                                BaseApplication.getInstance() as Context,
                                                500
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // At the end of a pull, another fetch for the stream is requested,
                    // continueLive is set to false in the memory cache, and a MsgBurnThread is
                    // queued on the single-thread pool.
                    if (eof) {
                        callback.messageUtil.getMessage(specialGroupID, mailbox)
                        CacheMemoryUtils.getInstance().put("continueLive", false)
                        SingleThreadPool.execute(
                            MsgBurnThread()
                        )
                        // The flag is cleared before the statistic is sent, so each login
                        // statistic is sent at most once while the flag stays false.
                        if (callback.messageUtil.firstPullMsgAfterLogin) {
                            callback.messageUtil.firstPullMsgAfterLogin = false
                            //处理第一次登录获取普通消息列表 发送行为统计
                            LogEventManager.imFetchMsgList()
                        }
                        //第一次悄悄话拉取信息列表并且悄悄话Cursor列表组播Cursor也获取拉取完成上传行为统计
                        if (callback.messageUtil.firstPullSpecialMsgAfterLogin && callback.messageUtil.copyOfFirstReqGroupIDList.size == 0) {
                            callback.messageUtil.firstPullSpecialMsgAfterLogin = false
                            //处理第一次登录获取悄悄话消息列表 发送行为统计
                            LogEventManager.imFetchSepcialMsgList()
                        }
                    }
                } else if (eof && imMsgList.size == 0) {
                    // An empty final page ends special handling. Pending reqGroupIDList entries
                    // trigger another SpecialMsgEvent; otherwise postFirstNumShow runs.
                    callback.messageUtil.isHandlingSpecial = false
                    if (callback.messageUtil.reqGroupIDList.size > 0)
                        EventBusUtil.postEvent(SpecialMsgEvent())
                    else {
                        callback.messageUtil.postFirstNumShow()
                    }
                    CacheMemoryUtils.getInstance().put("continueLive", false)
                    SingleThreadPool.execute(
                        MsgBurnThread()
                    )
                }
            } else {
                // kPlayerNotFound also triggers a rejoin. Any non-zero flag ends special handling,
                // and the next pending group pull is signalled.
                if (flag == ProcessClientIMProtocol.RespGetIMMsgList.Flag.kPlayerNotFound) {
                    SRSClientHelper.getInstance().reJoinMsg()
                }
                callback.messageUtil.isHandlingSpecial = false
                if (callback.messageUtil.reqGroupIDList.size > 0)
                    EventBusUtil.postEvent(SpecialMsgEvent())
            }
        } catch (e: Exception) {
            // This is the same reset as the failure branch, so an exception anywhere above still
            // clears isHandlingSpecial.
            callback.messageUtil.isHandlingSpecial = false
            if (callback.messageUtil.reqGroupIDList.size > 0)
                EventBusUtil.postEvent(SpecialMsgEvent())
            e.printStackTrace()
            LoggerManager.write(e.message)
        }
        return "111"
    }

    /**
     * The placeholder result is not used.
     */
    override fun onSuccess(result: String) {}

}
