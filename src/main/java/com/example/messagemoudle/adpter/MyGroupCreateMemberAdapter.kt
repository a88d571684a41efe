/*
 * Binds friend rows, wrapped in SortModel, for choosing the members of a new group. Each row shows
 * a check icon that follows the bean's isIscheck flag, the nickname, an avatar chosen by numId,
 * the department and the remark.
 */
package com.example.messagemoudle.adpter

import android.view.View
import android.widget.ImageView
import com.zenrelio.wisdomchat.base.adapter.bean.SortModel
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.basemoudle.R

/**
 * 选中创建群组的成员列表
 */
class MyGroupCreateMemberAdapter(layoutResId: Int, isShowChecked : Boolean
) : BaseQuickAdapter<SortModel<IMMyFriendsRes.ValueBean>, BaseViewHolder>(layoutResId) {

    /**
     * Set from the constructor argument in init, so the true default is always replaced.
     */
    private var isShowChecked: Boolean = true

    init {
        this.isShowChecked = isShowChecked
    }

    override fun convert(helper: BaseViewHolder, item: SortModel<IMMyFriendsRes.ValueBean>?) {
        val bean = item!!.data as IMMyFriendsRes.ValueBean
        val checkView = helper.getView<ImageView>(R.id.img_check)
        if (isShowChecked) {
            // Menu-item rows keep the check icon's space but hide it, so their text lines up with
            // checkable rows.
            checkView.visibility = if (item.isMenuItem) View.INVISIBLE else View.VISIBLE
        } else {
            // When checking is off, the icon is GONE and takes no space.
            checkView.visibility = View.GONE
        }
        checkView.setImageResource(if (bean.isIscheck) R.mipmap.chk_round_selected else R.mipmap.chk_round_unselected)
        // A null nickname or remark is shown as an empty string.
        val name = if (bean.nickname == null) "" else bean.nickname
        helper.setText(R.id.tv_name, name)
        val headView = helper.getView<ImageView>(R.id.img_head)
        GlideUtils.loadImageViewCorner(context, UIUtil.getHeadIconByNumId(bean.numId), headView, 20)
        helper.setText(R.id.tv_depart, bean.departmentName)
        helper.setText(R.id.adapter_user_remark_tv, if (bean.remark == null) "" else bean.remark)
    }
}
