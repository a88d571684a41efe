/*
 * Renders one chat-history search hit: a conversation with its avatar, name, remark and number of
 * matching messages. Tapping the row opens that conversation's history with the search text. The
 * list of users with remarks is queried from the local database once, when the provider is
 * constructed, and every row reuses it to look up its remark.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search.provider

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.basemoudle.databinding.ChatHistoryCountAdapterUserBinding
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

/**
 * 功    能：rv的provider实现
 */
class ChatMessageProvider : BaseItemProvider<BaseSearchModel<*>>() {

    //备注
    val remarkMembers = IMDataBase.create().userInfoDao()
        .loadUsersWithRemark()

    override val layoutId: Int get() {
        return R.layout.chat_history_count_adapter_user
    }

    /**
     * The count text uses %d, so historyCount must be an integer type or String.format throws.
     */
    override fun convert(helper: BaseViewHolder, item: BaseSearchModel<*>) {
        val bind = helper.getBinding<ChatHistoryCountAdapterUserBinding>()!!
        // Only rows whose itemType is BaseSearchModel.MESSAGE reach this provider, and they must
        // carry a ChatCount payload. Any other payload makes this cast throw.
        val data = item.gettClass() as ChatCount

        //头像
        if (data.roomId.contains("N")) {
            // Only room ids containing "N" get a per-user icon, which is looked up by the second
            // element returned from getUserAreaAndNumId. All other ids fall through to the
            // placeholder avatar below.
            val userNumId = IDUtils.getUserAreaAndNumId(data.roomId)[1]
            GlideUtils.loadImageViewCorner(
                context, UIUtil.getHeadIconByNumId(userNumId),
                bind.adapterUserImg, 20
            )

        } else {
            GlideUtils.loadImageViewCorner(
                context, com.example.chatmoudle.R.mipmap.im_placeholder_avatar_b,
                bind.adapterUserImg, 20
            )
        }


        //名称
        val nickName: String? = data.nickName
        // A null or empty nickname shows the fixed group label instead. The %s format only turns
        // the value into text.
        val name = String.format("%s",  if (TextUtils.isEmpty(nickName)) "群组" else nickName)
        helper.setText(R.id.adapter_name_tv, name)

        //相关的聊天记录
        helper.setText(
            R.id.adapter_count_tv, String.format(
                "%d条相关记录",
                data.historyCount
            )
        )

        //备注
        helper.setText(
            R.id.adapter_user_remark_tv,
            GroupInfoUtil.getRemark(data.roomId, remarkMembers)
        )

        //聊天的指定记录
        bind.rlMessage.setOnClickListener {
            // Passes the room id along with the search text, while the bottom "more" row passes
            // only the text.
            IntentUtils.getInstance().toMessageHistory(data.roomId, item.searchTxt)
        }
    }

    /**
     * Binds the item view once per holder so that getBinding in convert returns a binding instead
     * of null.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override val itemViewType: Int get() {
        return BaseSearchModel.MESSAGE
    }

}
