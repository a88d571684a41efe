/*
 * Binds each GroupInfoBean in a member grid to one cell of the layout given to the constructor,
 * starting with no data. Items whose name matches the ADD or PLUS type are action tiles showing a
 * fixed icon and no text; every other item is a member cell with its name and an avatar derived
 * from num_id.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.info.adapter

import android.widget.ImageView
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.enums.UserItemType
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R

class IMMemDetailsAdapter(layoutResId: Int) : BaseQuickAdapter<GroupInfoBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(helper: BaseViewHolder, item: GroupInfoBean) {
        // Matching ignores case, so a member whose name equals one of these type strings is drawn
        // as an action tile.
        if (item.name.equals(UserItemType.ADD.type, true)) {
            // Text is blanked because the holder may have been bound to a member before.
            helper.setText(R.id.adapter_user_text, "")
            val view: ImageView = helper.getView(R.id.adapter_user_img)
            view.setImageResource(R.mipmap.im_icon_groupadd)
        } else if (item.name.equals(UserItemType.PLUS.type, true)) {
            helper.setText(R.id.adapter_user_text, "")
            val view: ImageView = helper.getView(R.id.adapter_user_img)
            view.setImageResource(R.mipmap.im_icon_more)
        } else {
            helper.setText(R.id.adapter_user_text, item.name)
            val view: ImageView = helper.getView(R.id.adapter_user_img)
            // The default head icon is passed for both trailing image arguments, with a corner
            // value of 10.
            GlideUtils.loadImageViewCornerWithDefault(
                context,
                UIUtil.getHeadIconByNumId(item.num_id),
                view,
                10,
                R.mipmap.im_icon_default_head,
                R.mipmap.im_icon_default_head
            )
        }
    }

}
