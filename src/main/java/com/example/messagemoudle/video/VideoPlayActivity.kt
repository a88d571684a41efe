/*
 * Plays a video whose URL comes in the launching intent, and closes the file-viewing screens when
 * the message it belongs to is recalled or expires. initView registers the activity and its event
 * subscriber, reads the URL and message id, and sets up and starts the player with a
 * TxVideoPlayerController. Lifecycle methods hand control to NiceVideoPlayerManager: onStop
 * releases playback, and onBackPressed lets the manager take the back press first. fileBack reacts
 * only to recall events whose id matches this screen's message.
 */
package com.example.messagemoudle.video

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.event.FileRecallEvent
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.messagemoudle.R
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.databinding.ActivityVideoBinding
import com.example.messagemoudle.utils.IntentUtils
import com.kongzue.dialog.v3.MessageDialog
import com.xiao.nicevideoplayer.NiceUtil
import com.xiao.nicevideoplayer.NiceVideoPlayer
import com.xiao.nicevideoplayer.NiceVideoPlayerManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频播放
 */
@Route(path = RouterActivityBasePath.Chat.PAGE_CHAT_FILE_VIDEO)
class VideoPlayActivity : BaseActivity<ActivityVideoBinding, BaseViewModelInter<*>?>() {
    /**
     * Read from the IntentUtils.TYPE extra; also used as the key when the play position is reset
     * in onDestroy.
     */
    var mVideoUrl: String? = null
    var niceVideo: NiceVideoPlayer? = null
    /**
     * Compared with FileRecallEvent.msgId, so only events for this message affect the screen.
     */
    var msgId = "" //消息id
    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun initView() {
        // Joining listFileRead lets fileBack close this activity together with the other screens
        // in that list.
        ActivityUtils.getInstance().addThis(this, ActivityUtils.getInstance().listFileRead)
        EventBusUtil.register(this)
        mVideoUrl = intent.getStringExtra(IntentUtils.TYPE)
        msgId = intent.getStringExtra(IntentUtils.VALUE)
        niceVideo = viewDataBinding.niceVideo
        niceVideo?.setPlayerType(NiceVideoPlayer.TYPE_IJK) // or NiceVideoPlayer.TYPE_NATIVE
        niceVideo?.setUp(mVideoUrl, null)
        val controller = TxVideoPlayerController(this)

        niceVideo!!.setController(controller)
        niceVideo!!.start()
    }


    override fun onStop() {
        super.onStop()
        // Playback starts only in initView, so after this release, returning to the activity does
        // not resume the video.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer()
    }

    override fun onBackPressed() {
        // When the manager handles the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores position 0 for this URL, replacing any saved resume point.
        NiceUtil.savePlayPosition(this, mVideoUrl, 0)
        EventBusUtil.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fileBack(event: FileRecallEvent) {
        val msg_id = event.msgId
        // Events for other messages are ignored.
        if (msgId != msg_id) {
            return
        }
        val sendName = event.sendName
        val type = event.type
        // The player is released for any matching event; only "reBack" and "secret" then show a
        // dialog.
        niceVideo!!.releasePlayer()
        when (type) {
            "reBack" -> {
                // "reBack" means the sender recalled the message. The dialog cannot be cancelled,
                // so its OK button is the only way out, and that button finishes every activity in
                // listFileRead.
                MessageDialog.show(this, "撤回详情", "$sendName\"撤回了一条消息\"", "确定").setOnOkButtonClickListener { baseDialog, v ->
                    baseDialog.doDismiss()
                    //返回主页面
                    ActivityUtils.getInstance().finish(ActivityUtils.getInstance().listFileRead)
                    false
                }.isCancelable = false
            }
            "secret" -> {
                // "secret" means the message expired; the dialog then closes the screens the same
                // way as a recall.
                MessageDialog.show(this, "消息过期", "该条消息已过期", "确定").setOnOkButtonClickListener { baseDialog, v ->
                    baseDialog.doDismiss()
                    //返回主页面
                    ActivityUtils.getInstance().finish(ActivityUtils.getInstance().listFileRead)
                    false
                }.isCancelable = false
            }
        }
    }
}
