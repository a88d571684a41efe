/*
 * Renders a group in the search results with its photo, name and member count. Tapping the row
 * records the group as a chat room and then opens the group's info screen. Rows reach this
 * provider when their itemType is BaseSearchModel.GROUP_CHAT, and they must carry a GroupInfo
 * payload.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search.provider

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.basemoudle.databinding.ColleagueAdapterUserBinding
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

/**
 * 功    能：rv的provider实现
 */
class GroupProvider : BaseItemProvider<BaseSearchModel<*>>() {
    private val layoutRes = R.layout.colleague_adapter_user

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun convert(helper: BaseViewHolder, item: BaseSearchModel<*>) {
        val bind = helper.getBinding<ColleagueAdapterUserBinding>()!!
        // The cast throws if the payload is not a GroupInfo.
        val data = item.gettClass() as GroupInfo
        //名称
        val name = data.groupname
        //头像
        GlideUtils.loadImageViewCornerWithDefault(
            context, data.groupPhoto, bind.adapterUserImg,
            20, com.example.chatmoudle.R.mipmap.im_placeholder_avatar_b,
            com.example.chatmoudle.R.mipmap.im_placeholder_avatar_b
        )
        //群成员数
        val content = String.format(
            "%s%s", if (TextUtils.isEmpty(name)) "群组" else name,
            if (data.playernum != 0) "(" + data.playernum + ")" else ""
        )
        // The label is the name, or the fixed group label when the name is empty, followed by the
        // member count in brackets unless the count is zero. For example, name "Team" with
        // playernum 5 gives "Team(5)", and with playernum 0 gives just "Team".
        bind.adapterUserText.text = content

        //跳转到群信息界面
        bind.rlChatGroup.setOnClickListener {
            // groupid is converted to an Int and back to text. The same string is computed again
            // for toChatInfoActivity, so both calls receive the same id.
            val groupId = data.groupid.toInt().toString()
            // Records the room before navigating. It uses the raw groupname, which may be null or
            // empty, rather than the fallback label shown in the row.
            GroupInfoUtil.insertGroupRoom(groupId, name)
            IntentUtils.getInstance().toChatInfoActivity(name, data.groupid.toInt().toString(), "p")
        }


    }

    /**
     * Binds the item view with data binding once per holder so that getBinding in convert returns
     * non-null.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override val itemViewType: Int get() {
        return BaseSearchModel.GROUP_CHAT
    }

}
