/*
 * Renders a search result whose payload is a Helper into the shared group-list row.
 * onViewHolderCreated attaches data binding to each new row. convert then reads that binding to
 * show the avatar and nickname and to open the member-info screen on tap.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search.provider

import androidx.databinding.DataBindingUtil
import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.basemoudle.databinding.ItemGroupListBinding
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.IntentUtils

class HelperProvider : BaseItemProvider<BaseSearchModel<*>>() {
    private val layoutRes = R.layout.item_group_list


    /**
     * The multi-type adapter routes items of type BaseSearchModel.HELPER to this provider.
     */
    override val itemViewType: Int get() {

        return BaseSearchModel.HELPER
    }


    override val layoutId: Int get() {
        return layoutRes
    }

    override fun convert(helper: BaseViewHolder, item: BaseSearchModel<*>) {
        val binding = helper.getBinding<ItemGroupListBinding>()

        // Items routed here must wrap a Helper; any other payload makes this cast throw
        // ClassCastException.
        val helperBean = item.gettClass() as Helper
        //头像
        val headIconUrl = UIUtil.getHeadIconByNumId(helperBean.numid)
        if (binding != null) {
            GlideUtils.loadImageViewCorner(context, headIconUrl, binding.imgHead, 20)
            //名字
            binding.tvContent.text = helperBean.nickname
            binding.rlLinkMan.setOnClickListener {
                IntentUtils.getInstance().toMemberInfo(helperBean)
            }
        }else{
            // Reached when onViewHolderCreated has not bound this row, since convert relies on
            // that earlier binding.
            throw NullPointerException()
        }

    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemGroupListBinding>(viewHolder.itemView)

    }

}
