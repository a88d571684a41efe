/*
 * Binds UserCenterItem rows for the main menu through data binding. A binding is attached to each
 * row view when it is created, and convert reuses it to show the item. The update dot appears only
 * on the "关于" row.
 */
package com.example.minemoudle.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.messagemoudle.utils.VersionDialogUtils
import com.example.minemoudle.databinding.MineItemMenuBinding

class MineMenuAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserCenterItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: UserCenterItem) {
        val bind = helper.getBinding<MineItemMenuBinding>()
        bind?.setMenu(item)
        // The dot appears on the "关于" row only while VersionDialogUtils.isUpdate() is true.
        if (item.name == "关于" && VersionDialogUtils.isUpdate()) {
            bind?.viewDot!!.visibility = View.VISIBLE
        } else {
            // Every other row hides the dot explicitly, since a reused view may have shown it for
            // the "关于" row.
            bind?.viewDot?.visibility = View.GONE
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This attaches the binding that getBinding returns in convert; without it that call gives
        // null.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
