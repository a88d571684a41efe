/*
 * Renders GroupInfo rows in one of two modes fixed at construction. With isGroup true, a row is a
 * real group shown with its photo. With isGroup false, a row is a helper whose name field packs
 * "nickname,numid", and the avatar comes from the numid. Both modes show the name, plus a member
 * count in parentheses when it is nonzero.
 */
package com.zenrelio.wisdomchat.contractmoudle.group.adapter

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.bf.ag33.ProcessClientIMProtocol
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.basemoudle.databinding.ItemGroupListBinding
import com.example.contractmoudle.R

class GroupInfoAdapter
    (layoutResId: Int, private var isGroup: Boolean) :
    BaseQuickAdapter<ProcessClientIMProtocol.RespGroupInfos.GroupInfo, BaseViewHolder>(
        layoutResId
    ) {

    override fun convert(holder: BaseViewHolder, item: ProcessClientIMProtocol.RespGroupInfos.GroupInfo) {
        val binding: ItemGroupListBinding? = holder.getBinding<ItemGroupListBinding>()

        var groupName = item.groupname.toStringUtf8()
        if (!isGroup) {
            // helper entries carry "nickname,numid" in the group name
            val parts = groupName.split(",")
            groupName = parts[0]
            // Requires a comma in the name; without one, parts[1] throws.
            val numId = parts[1]
            GlideUtils.loadImageViewCorner(context, UIUtil.getHeadIconByNumId(numId), binding!!.imgHead, 20)
        } else {
            GlideUtils.loadImageViewCornerWithDefault(
                context, item.photo.toStringUtf8(), binding!!.imgHead, 20,
                R.mipmap.im_placeholder_avatar_b, R.mipmap.im_placeholder_avatar_b
            )
        }

        // For example, name "Team" with playernum 5 shows "Team(5)", and with 0 it shows "Team";
        // an empty name falls back to the fixed label. Helper rows built in getMyHelper never set
        // playernum.
        binding!!.tvContent.text = String.format(
            "%s%s",
            if (TextUtils.isEmpty(groupName)) "群组" else groupName,
            if (item.playernum == 0) "" else """(${item.playernum})"""
        )
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a data binding to each new row view so getBinding in convert can return it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
