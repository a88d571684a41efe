/*
 * Previews a local file whose path, title and message id arrive as intent extras. initView joins
 * the shared listFileRead group and the event bus, then builds a TbsReaderView inside llFile
 * before displayFile asks that reader whether it can open the file, so initTbsFileView must run
 * before displayFile. When the reader declines, an mp4 goes to VideoPlayActivity and anything else
 * gets a dialog that closes the screen. While the screen is open, a FileRecallEvent for the same
 * message id shows an expiry or recall dialog whose OK button finishes the whole listFileRead
 * group.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.file

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.zenrelio.wisdomchat.base.adapter.event.FileRecallEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityFileReadBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.video.VideoPlayActivity
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog
import com.tencent.smtt.sdk.TbsReaderView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/chat/FileRead")
class FileReadActivity : BaseActivity<ActivityFileReadBinding, BaseViewModelInter<*>>() {

    var path: String? = null
    var title: String? = ""

    var tbsReaderView: TbsReaderView? = null
    var msgId: String? = ""

    override fun initView() {
        // Registering in listFileRead lets the recall dialogs in fileBack close this screen
        // together with any other file-reading screens in that group.
        ActivityUtils.getInstance().addThis(this, ActivityUtils.getInstance().listFileRead)
        EventBusUtil.register(this)
        path = intent.getStringExtra(IntentUtils.TYPE)
        title = intent.getStringExtra(IntentUtils.VALUE)
        msgId = intent.getStringExtra(IntentUtils.MSG_ID)
        initTbsFileView()
        displayFile()
        viewDataBinding.titleBar.setTitle(title)
    }

    override fun getLayoutId(): Int = R.layout.activity_file_read

    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    private fun initTbsFileView() {
        // The callback ignores every reader action, so the reader only displays the file and
        // reports nothing back.
        tbsReaderView = TbsReaderView(this, object: TbsReaderView.ReaderCallback{
            override fun onCallBackAction(i: Int?, o: Any?, o1: Any?) {

            }

        })
        // The reader fills the llFile container in both directions.
        viewDataBinding.llFile.addView(tbsReaderView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun displayFile() {
        val bundle = Bundle()
        bundle.putString("filePath", path)
        // The reader gets the root of external storage as its temporary directory.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().path)
        val fileExt = FileUtils.getFileName(path)
        // The value from FileUtils.getFileName is both passed to preOpen and compared with "mp4",
        // so it acts as the file's extension. tbsReaderView is non-null here because
        // initTbsFileView has already run.
        if (tbsReaderView?.preOpen(fileExt, false)!!) {
            tbsReaderView?.openFile(bundle)
        } else {
            // A result of "mp4" hands the path and msgId to VideoPlayActivity; every other
            // extension the reader declines ends in the dialog below.
            if (fileExt == "mp4") {
                IntentUtils.getInstance().toActivity(this, VideoPlayActivity::class.java, path, msgId)
            } else {
                val msg = MessageDialog.show(
                    this,
                    "文件预览",
                    "暂不支持该文件的格式",
                    "确定"
                )
                    .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                        override fun onClick(baseDialog: BaseDialog, v: View?): Boolean {
                            baseDialog.doDismiss()
                            // Nothing can be shown, so confirming the dialog also closes this
                            // screen.
                            finish()
                            return false
                        }
                    })
                // Making the dialog non-cancelable means the OK button, which finishes the screen,
                // is the only way out.
                msg.setCancelable(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fileBack(event: FileRecallEvent) {
        val id = event.getMsgId()
        // Events for other messages are ignored, so only the file opened here reacts to its own
        // expiry or recall.
        if (msgId != id) return
        val sendName = event.getSendName()
        // Event types other than "secret" and "reBack" are ignored.
        when(event.getType()) {
            "secret" -> {
                val msg = MessageDialog.show(
                    this,
                    "消息过期",
                    "该条消息已过期",
                    "确定"
                )
                    .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                        override fun onClick(baseDialog: BaseDialog, v: View?): Boolean {
                            baseDialog.doDismiss()
                            // Finishes every activity registered in listFileRead, not just this
                            // one, so no copy of the expired file stays on screen.
                            ActivityUtils.getInstance().finish(ActivityUtils.getInstance().listFileRead)
                            return false
                        }
                    })
                msg.setCancelable(false)
            }
            "reBack" -> {
                val msg = MessageDialog.show(
                    this,
                    "撤回详情",
                    "${sendName}" + "\"撤回了一条消息\"",
                    "确定"
                )
                    .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                        override fun onClick(baseDialog: BaseDialog, v: View?): Boolean {
                            baseDialog.doDismiss()
                            // As with expiry, every screen in the listFileRead group is closed
                            // once the recall is acknowledged.
                            ActivityUtils.getInstance().finish(ActivityUtils.getInstance().listFileRead)
                            return false
                        }
                    })
                msg.setCancelable(false)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to this screen after it was stopped closes it instead. One case is returning
        // from VideoPlayActivity.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        tbsReaderView?.onStop()
        // Unregistering matches the register in initView, so recall events stop reaching the
        // destroyed activity.
        EventBusUtil.unregister(this)
    }
}
