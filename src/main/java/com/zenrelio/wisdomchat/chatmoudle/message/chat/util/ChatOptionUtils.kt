/*
 * Holds chat-screen actions, all reached through the companion object and keeping no state between
 * calls. They forward selected messages to the share screen, confirm and delete chosen messages,
 * and open file and video messages. The file and video handlers parse the message's extra JSON
 * with Gson into an IMFileInfoBody and branch on its file id, url, local path, key and iv fields.
 * A received file has its name and local path rewritten and saved to both message.extra and the
 * database before the download screen opens. An encrypted local video is decrypted on a background
 * task, and the task's result path goes to the view model.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.imui.messages.AppletContent
import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.encryption.FileEncryptAsyncTask
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.LoadingDialogUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileUtil
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgViewModel
import com.zenrelio.wisdomchat.chatmoudle.message.file.FileDownloadActivity
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.video.VideoPlayActivity
import com.google.gson.Gson
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog

import java.io.File

class ChatOptionUtils {

    companion object {

        /**
         * Keeps only the final path component, so "a/b/c.txt" becomes "c.txt"; a null value stays
         * null.
         */
        private fun lastPathSegment(value: String?): String? = value?.let { File(it).name }

        /**
         * Builds one ShareMsgParams per selected message, in list order, and sends them all to the
         * share route in one bundle; a null list still opens the route with an empty list.
         */
        fun forwardOneByOne(selectedListMessages: List<MyMessage>?, roomType: String?, roomId: String?) {
            val arr = ArrayList<ShareMsgParams>()
            selectedListMessages?.forEach {
                var text = ""
                // Type 1 shares its plain text. Every other type shares the raw extra JSON, and
                // only type 11 also sets a labelled summary text from the parsed applet info.
                val msgContent = if (it.msgType == 1) {
                    it.text
                } else {
                    if (it.msgType == 11) {
                        val appletContent = AppletContent.fromJson(it.content)
                        text = "[小应用]" + appletContent.info
                    }
                    it.extra
                }

                ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams()
                    .withMsgType(it.msgType)
                    .withText(text)
                    .withMsgContent(msgContent)
                    .withGroupId(if ("p" == roomType) "g$roomId" else null)
                    .build().apply {
                        arr.add(this)
                    }
            }
            val bundle = Bundle().apply { putParcelableArrayList("share_msg_params", arr) }
            IntentUtils.getInstance().toPathActivity("/share/Share", bundle)
        }

        /**
         * Collects the ids of the adapter's chosen messages before the dialog opens. On confirm,
         * it removes those rows from the database and then from the adapter.
         */
        fun deleteAll(context: AppCompatActivity, mAdapter: MsgListAdapter<MyMessage>? , afterDelete: () -> Unit) {
            val selectIds = ArrayList<Long>()
            val list = mAdapter?.chosenMsgs
            list?.forEach {
                // Each chosen message id is converted to a Long for the DAO's bulk delete.
                selectIds.add(NumberUtils.safeLong(it.id))
            }

            MessageDialog.build(context)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setTitle("提示")
                .setMessage("是否删除选中消息")
                .setOkButton("确认",
                    OnDialogButtonClickListener { baseDialog, v ->
                        IMDataBase.create().messageInfoDao().deleteByMsgIds(selectIds)
                        // Removes the same chosen messages from the list after the database
                        // delete, then redraws the whole list.
                        mAdapter?.delete(mAdapter.chosenMsgs)
                        mAdapter?.notifyDataSetChanged()
                        false
                    })
                .setCancelButton("取消")
                .show()

        }


        /**
         * Routes a file message. A cloud file id opens the cloud preview page, or shows an expiry
         * toast when the cloud state is 1. Otherwise, a non-empty url opens the download screen.
         */
        fun fileMsgClick(
            message: MyMessage, roomType: String?, roomId: String?, context: AppCompatActivity
        ) {
            val fileInfoBody =
                Gson().fromJson(message.extra, IMFileInfoBody::class.java)
            val fileId = fileInfoBody.richText.content.fileInfo.getfId()
            var isFormLocal = false
            // The url branch below runs only when the file id is empty.
            if (!TextUtils.isEmpty(fileId)) {
                //文件过期处理
                if (message.cloudFileState() == 1) {
                    ToastUtil.show("文件过期")
                    return
                }
                //跳转到预览页面
                val bundle = Bundle().apply {
                    putString("msgFileId", fileInfoBody.richText.content.fileInfo.getfId())
                    putString(IntentUtils.MSG_ID, message.msgId)
                    putString("fileBodyJson", fileInfoBody.toJsonString())
                    // Group rooms pass the group id in the same "g" plus room id form used by
                    // forwardOneByOne.
                    if ("p" == roomType)
                        putString("group_id", "g$roomId")
                }
                IntentUtils.getInstance()
                    .toPathActivity("/web/Cloud", bundle)
                return
            }

            val fileInfo = fileInfoBody.richText.content.fileInfo
            if (!TextUtils.isEmpty(fileInfo.url)) {
                // Only received files are renamed and saved back. Sent files go straight to the
                // download screen with their stored localPath and isFormLocal set to false.
                if (message.type == IMessage.MessageType.RECEIVE_FILE.ordinal) {
                    val filePath = FilePathUtils.getFilePath()
                    // Drops any directory part of the stored name, so only its last segment is
                    // joined to the download folder.
                    fileInfoBody.richText.content.fileInfo.name =
                        lastPathSegment(fileInfoBody.richText.content.fileInfo.name)
                    //兼容处理,获取文件类型
                    val fileType = lastPathSegment(
                        fileInfoBody.richText.content.fileInfo.type.replace(
                            ".",
                            ""
                        )
                    )
                    //文件下載路徑
                    val fileCurrentPath =
                        "$filePath/${fileInfoBody.richText.content.fileInfo.name}.$fileType"

                    //文件已存在且没有记录文件id时,改用不重复的文件名
                    val fileName = FileUtils.getFileName(fileCurrentPath)
                    val name =
                        fileInfoBody.richText.content.fileInfo.name
                    val curFileId =
                        ConfigGlobalSp.getInstance()
                            .getMessageFileId(message.msgId)
                    // When a file already exists at the target path and ConfigGlobalSp holds no
                    // file id for this message, the name becomes the text from
                    // FileUtils.getFileReleaseNames and localPath is rebuilt from it.
                    if (FileUtil.isFileExist(fileCurrentPath) && TextUtils.isEmpty(
                            curFileId
                        )
                    ) {
                        val fileReleaseNames = FileUtils.getFileReleaseNames("$name.$fileName")
                        // split[0] keeps only the text before the first dot of the returned name.
                        val split = fileReleaseNames.split("\\.".toRegex()).toTypedArray()
                        fileInfoBody.richText.content.fileInfo.name =
                            split[0]
                        fileInfoBody.richText.content.fileInfo.localPath =
                            "$filePath/${fileInfoBody.richText.content.fileInfo.name}.$fileName"
                    }
                    //接收到的文件类型需要更新本地path
                    isFormLocal = true
                    // The updated body goes both into message.extra in memory and into the
                    // database row, so later clicks see the same name and path.
                    message.extra = fileInfoBody.toJsonString()
                    IMDataBase.create().messageInfoDao()
                        .updateMsgEtr(message.msgId.toLong(), fileInfoBody.toJsonString())
                }

                // Received files that skip the collision branch pass whatever localPath the parsed
                // body already held.
                FileDownloadActivity.start(
                    context,
                    fileInfoBody,
                    fileInfoBody.richText.content.fileInfo.localPath,
                    message.msgId,
                    isFormLocal
                )
            }
        }

        /**
         * Plays a video message. If the local file is missing but a network url exists, the
         * caller's checkVideoFile gets the body and message id. An encrypted file with key and iv
         * is decrypted first. Any other existing file opens in the player directly.
         */
        fun videoMsgclick(
            message: MyMessage,
            context: Context,
            viewModel: ChatMsgViewModel,
            mAdapter: MsgListAdapter<MyMessage>?,
            checkVideoFile: (body: IMFileInfoBody, result: String) -> Unit
        ) {
            // A message with no media file path gets no action at all.
            if (!TextUtils.isEmpty(message?.getMediaFilePath())) {
                val path = message?.getMediaFilePath()
                val extra = message!!.extra
                val body = Gson().fromJson(extra, IMFileInfoBody::class.java)
                if (!TextUtils.isEmpty(path)) {
                    val net = body?.richText?.content?.fileInfo?.url
                    // URLUtil.isNetworkUrl accepts only http and https urls; this branch returns
                    // whether or not the download callback runs.
                    if (URLUtil.isNetworkUrl(net) && !File(path).exists()) {
                        //先下载原文件
                        if (!TextUtils.isEmpty(extra)) {
                            checkVideoFile(body!!, message.msgId.toString() + "")
                        } else ToastUtil.show("视频路径异常")

                        return
                    }
                }
                if (!TextUtils.isEmpty(path)) {
                    if (File(path).exists()) {
                        // With an empty extra, an existing file gets no action and no toast.
                        if (!TextUtils.isEmpty(extra)) {
                            val read = Gson().fromJson(extra, IMFileInfoBody::class.java)
                            val aesKey = read.richText.content.fileInfo.aesKey
                            val iv = read.richText.content.fileInfo.iv
                            // Decryption needs both aesKey and iv. Without either one, or when the
                            // path lacks the encrypt tag, the file is played as is.
                            if (!TextUtils.isEmpty(aesKey) && !TextUtils.isEmpty(iv)) {
                                val encryTag: String = FilePathUtils.getEncryptTag()
                                if (path!!.contains(encryTag)) {
                                    LoadingDialogUtil.show(context, "文件正在解密,请稍后...")
                                    // The player is not opened on this path. The task's result
                                    // path goes to viewModel.updateMsgList, together with the
                                    // parsed body and the message id.
                                    val task = FileEncryptAsyncTask(
                                        path,
                                        aesKey, iv, false
                                    )
                                    // The loading dialog closes only inside the listener, so it
                                    // stays up for the whole decryption.
                                    task.setOnEncryptListener { task, resultPath ->
                                        LoadingDialogUtil.dismiss()
                                        if (!task.isCancelled) {
                                            task.cancel(true)
                                        }
                                        viewModel.updateMsgList(
                                            mAdapter,
                                            read,
                                            resultPath!!,
                                            message.msgId
                                        )
                                    }
                                    // Returns right after starting the task, so the encrypted file
                                    // is never handed to the player.
                                    task.execute(1)
                                    return
                                }
                            }
                            IntentUtils.getInstance().toActivity(
                                context,
                                VideoPlayActivity::class.java,
                                message.mediaFilePath,
                                message.msgId
                            )

                        }
                    } else {
                        // Reached when a path is set but no file exists there and the url check
                        // above did not return, for example when the url is empty or not http(s).
                        ToastUtil.show("视频路径异常")
                    }
                }

            }
        }

    }

}
