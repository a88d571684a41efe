/*
 * Renders the "more" row at the foot of a search section and opens that section's fuller listing
 * when tapped. onViewHolderCreated binds the item view with data binding. convert then reads that
 * binding, sets the label from the model's title and picks the destination from moreType.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search.provider

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.MessageHistoryActivity
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ItemSearchMoreBinding
import com.example.messagemoudle.utils.IntentUtils

/**
 * 功    能：搜索项的底部
 */
class BottomSearchProvider : BaseItemProvider<BaseSearchModel<*>>() {
    private val layoutRes = R.layout.item_search_more
    override val layoutId: Int get() {
        return layoutRes
    }

    override fun convert(helper: BaseViewHolder, item: BaseSearchModel<*>) {
        // The binding exists only because onViewHolderCreated bound the item view first. Without
        // that step getBinding returns null and the !! throws.
        val bind = helper.getBinding<ItemSearchMoreBinding>()!!
        bind.viewMoreTv.text = item.title

        //底部更多
        bind.rlBottomMore.setOnClickListener {
            // moreType picks the target. 1 passes the search text to the search route. 2 and 3
            // open the same group route with different fixed titles. 4 opens message history for
            // the search text. Any other value makes the tap do nothing.
            when(item.moreType){
                1->{//联系人
                    IntentUtils.getInstance().toPathTypeActivity("/search/Search", item.searchTxt)
                }
                2->{//群组
                    IntentUtils.getInstance().toPathTypeActivity("/group/Group", "我的群组")
                }
                3->{//我的助手
                    IntentUtils.getInstance().toPathTypeActivity("/group/Group", "我的助手")
                }
                4->{//聊天记录
                    IntentUtils.getInstance().toMessageHistory(item.searchTxt)
                }

            }
        }

    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Starts MessageHistoryActivity directly and puts the text under IntentUtils.SEARCH_TEXT. The
     * text may be null and is passed as it is.
     */
    fun toSearchHistoryMsgTextActivity(activity: Context, text: String?) {
        val intent = Intent(activity, MessageHistoryActivity::class.java)
        intent.putExtra(IntentUtils.SEARCH_TEXT, text)
        activity.startActivity(intent)
    }

    /**
     * Must equal the itemType of the rows meant for this provider, because that value is what
     * routes a row here.
     */
    override val itemViewType: Int get() {
        return BaseSearchModel.MORE
    }

}
