package com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.GroupInfoUtil

/**
 * Items are declared nullable, but convert force-unwraps each one, so the list must hold no null
 * entries.
 */
class IMSearchMessagesAdapter(layoutResId: Int, roomId: String) :
        BaseQuickAdapter<MessageHistoryInfo?, BaseViewHolder>(layoutResId) {
    var historyCallBack: HistoryCallBack? = null
    var remarkMembers =
            IMDataBase.create().userInfoDao().loadUsersWithRemark()
    var roomIdx: String = roomId

    override fun convert(helper: BaseViewHolder, item: MessageHistoryInfo?) {
        val userImage = helper.getView<ImageView>(R.id.adapter_user_img)
        helper.setText(R.id.adapter_content, item!!.message)
        helper.setText(R.id.adapter_time, DateUtils.getTimeStringMsg(item!!.createTime))
        // The click goes through historyCallBack!!, so setPositionCallBack must be called before
        // any row can be tapped.
        helper.getView<RelativeLayout>(R.id.rl_content).setOnClickListener { historyCallBack!!.onPositionCallBack(item) }
        // A message without a nickname is shown under the current user's real name, and the avatar
        // below is derived from that same name.
        val name = if (TextUtils.isEmpty(item!!.nickName)) UserSp.getInstance().realName else item!!.nickName
        helper.setText(R.id.adapter_user_text, name)

        // The remark is looked up by the sender's uid, not by the room.
        helper.setText(R.id.adapter_user_remark_tv,
                GroupInfoUtil.getRemark(item.uid, remarkMembers))

        GlideUtils.loadImageViewLodingWithCircle(context,
                UIUtil.getHeadIconByNickName(name), userImage)
    }

    fun setPositionCallBack(historyCallBack: HistoryCallBack?) {
        this.historyCallBack = historyCallBack
    }
}
