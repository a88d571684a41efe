package com.example.messagemoudle.video

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.xiao.nicevideoplayer.NiceVideoPlayer
import com.xiao.nicevideoplayer.NiceVideoPlayerController

/**
 * 视频播放控制层：点一下暂停或继续，中间显示当前状态
 */
class TxVideoPlayerController(context: Context) : NiceVideoPlayerController(context) {

    private val stateText = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    init {
        addView(stateText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener {
            val player = mNiceVideoPlayer ?: return@setOnClickListener
            if (player.isPlaying) player.pause() else player.start()
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        stateText.text = when (playState) {
            NiceVideoPlayer.STATE_PREPARING -> "正在准备..."
            NiceVideoPlayer.STATE_PAUSED -> "已暂停，点击继续"
            NiceVideoPlayer.STATE_COMPLETED -> "播放完成"
            NiceVideoPlayer.STATE_ERROR -> "播放出错"
            else -> ""
        }
    }

    override fun reset() {
        stateText.text = ""
    }
}
