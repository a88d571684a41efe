/*
 * Renders an employee row. The holder's view is bound with data binding when the holder is
 * created, and each bind fills in the department, name, remark and avatar from the item's friend
 * record.
 */
package com.zenrelio.wisdomchat.contractmoudle.contract.adapter.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.basemoudle.databinding.AdapterColleageEmployeeBinding
import com.example.contractmoudle.R

/**
 * @ClassName EmployeeProvider
 */
class EmployeeProvider : BaseItemProvider<MultiColleagueNewItem<*>>() {

    override val itemViewType: Int = MultiColleagueNewItem.EMPLOYEE

    override val layoutId: Int = R.layout.adapter_colleage_employee

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is created once per holder here so that convert can fetch it with
        // getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: MultiColleagueNewItem<*>) {
        val binding = helper?.getBinding<AdapterColleageEmployeeBinding?>()
        // Items must carry an IMMyFriendsRes.ValueBean, as the view model builds employee rows.
        val bean: IMMyFriendsRes.ValueBean = item.data as IMMyFriendsRes.ValueBean
        binding!!.adapterColleageDepartmenName.text = bean.departmentName
        // A null nickname or remark is shown as empty text.
        binding.adapterColleageEmployeeName.text = bean.nickname ?: ""
        binding.adapterUserRemarkTv.text = bean.remark ?: ""
        // The avatar comes from the friend's numId and is drawn with a corner value of 20.
        GlideUtils.loadImageViewCorner(
            context,
            UIUtil.getHeadIconByNumId(bean.numId),
            binding.adapterColleageEmployeeImg,
            20
        )
    }
}
