/*
 * Binds UserCenterItem rows for the about menu through data binding. onItemViewHolderCreated
 * attaches a binding to each new row view, so convert can fetch it and fill in the item. Only the
 * row named "最新版本下载" shows a version label and an update dot.
 */
package com.example.minemoudle.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.messagemoudle.utils.VersionDialogUtils
import com.example.minemoudle.databinding.MineItemMenuBinding

class AboutMenuAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserCenterItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: UserCenterItem) {
        val bind = helper.getBinding<MineItemMenuBinding>()
        bind?.setMenu(item)
        // The avatar and dot are hidden on every bind, because row views are reused and may still
        // show them from an earlier item.
        bind?.imgHead?.visibility = View.GONE
        bind?.viewDot?.visibility = View.GONE
        if (item.name == "最新版本下载") {
            // Prefixes the stored package version, so a stored "2.1.0" shows as "V 2.1.0".
            bind?.tvVersion?.text = "V " + ConfigGlobalSp.getInstance().androidPackageVersion
            if (VersionDialogUtils.isUpdate()) {
                bind?.viewDot!!.visibility = View.VISIBLE
            }
        } else {
            // Clears the text so that a reused row does not keep the version label.
            bind?.tvVersion?.text = ""
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this, getBinding in convert would return null and every bind call there would be
        // skipped.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
