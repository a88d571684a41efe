/*
 * Renders contact search results with data binding, one row per contact showing department,
 * nickname, a remark and a rounded avatar. The remark list is loaded once from the local database
 * when the adapter is built. Each row's remark is looked up in that list by the user id made from
 * its area id and num id, so remarks changed later show only in a newly built adapter.
 */
package com.zenrelio.wisdomchat.contractmoudle.search.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.basemoudle.databinding.ColleagueAdapterUserBinding
import com.example.messagemoudle.utils.GroupInfoUtil

class SearchAdapter(layoutResId: Int) : BaseQuickAdapter<IMSearchContactsRes.ValueBean.ContactsBean, BaseViewHolder>(layoutResId) {
    val remarks: List<UserEntity> = IMDataBase.create().userInfoDao().loadUsersWithRemark()
    override fun convert(holder: BaseViewHolder, item: IMSearchContactsRes.ValueBean.ContactsBean) {
        // Relies on the binding attached in onItemViewHolderCreated; without it this !! throws.
        val dataBinding = holder.getBinding<ColleagueAdapterUserBinding>()!!
        dataBinding.adapterUserDepartment.text = item.department
        dataBinding.adapterUserText.text = item.nickname
        dataBinding.adapterUserRemarkTv.text = GroupInfoUtil.getRemark(IDUtils.getUserIdByAreaAndNum(item.areaid, item.numid),remarks)
        // The avatar comes from the num id alone and is drawn with corner radius 20.
        GlideUtils.loadImageViewCorner(context, UIUtil.getHeadIconByNumId(item.numid), dataBinding.adapterUserImg, 20)

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


}
