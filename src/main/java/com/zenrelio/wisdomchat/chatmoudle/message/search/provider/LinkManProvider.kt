/*
 * Renders a contact search result into the group-list row, adding the department in brackets and
 * any remark the user set for that contact. Remarks come from a database list read once when the
 * provider is built. convert matches each contact against that list through an id built from the
 * contact's area and number.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search.provider

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.basemoudle.databinding.ItemGroupListBinding
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

class LinkManProvider() : BaseItemProvider<BaseSearchModel<*>>() {

    /**
     * Loaded once at construction, so remark changes made later are not shown by this provider
     * instance.
     */
    val remarks: List<UserEntity> = IMDataBase.create().userInfoDao().loadUsersWithRemark()
    override val itemViewType: Int get() {
        return BaseSearchModel.LINK_MAN
    }

    override val layoutId: Int get() {
        return R.layout.item_group_list
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemGroupListBinding>(viewHolder.itemView)

    }

    override fun convert(helper: BaseViewHolder, item: BaseSearchModel<*>) {
        val binding = helper.getBinding<ItemGroupListBinding>()

        // Items of LINK_MAN type must wrap this ContactsBean; another payload fails the cast.
        val contactsBean = item.gettClass() as IMSearchContactsRes.ValueBean.ContactsBean

        // The lookup id is built from both the area and the number, not the number alone.
        val userID= IDUtils.getUserIdByAreaAndNum(contactsBean.areaid, contactsBean.numid)
        //备注信息
        val remark = GroupInfoUtil.getRemark(userID, remarks)

        if (binding != null) {
            //名字
            binding.tvContent.text = contactsBean.nickname
            // A null or empty department gives an empty label, while department "Sales" gives
            // "(Sales)".
            binding.tvDepartName.text =
                if (!TextUtils.isEmpty(contactsBean.department)) "(" + contactsBean.department + ")" else ""
            //备注
            binding.adapterUserRemarkTv.text = remark
            //头像
            GlideUtils.loadImageViewCorner(context, UIUtil.getHeadIconByNumId(contactsBean.numid), binding.imgHead, 20)
            //item 点击事件
            binding.rlLinkMan.setOnClickListener {
               // The id passed on is the number converted to Int, not the combined id used for the
               // remark lookup.
               IntentUtils.getInstance().toMemberInfoNumId(contactsBean.numid.toInt(), "member_info_common_detail")
            }
        }else{
            throw NullPointerException()
        }

    }

}
