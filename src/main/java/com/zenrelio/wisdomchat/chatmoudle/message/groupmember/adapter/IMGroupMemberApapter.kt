/*
 * Binds group member rows in a swipeable list, showing each member's name, remark, avatar and
 * owner label. Owners can swipe a row to delete that member. Owner status comes from checking the
 * logged-in user's id against ownerId, while each row's own id is built from its area and number
 * ids. Tapping a row hands the member to ownerCallBack. A successful delete removes the row and
 * posts two refresh events.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.groupmember.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupOwnerEvent
import com.zenrelio.wisdomchat.base.adapter.event.UpdateGroupEvent
import com.zenrelio.wisdomchat.base.adapter.inter.MemberDeleteCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.chatmoudle.message.groupmember.inter.OnGroupChangeOwnerCallBack
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.GroupInfoUtil
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

/**
 * ownerId holds the ids of the group's owners and may be null, and roomId identifies the group
 * when a member is deleted.
 */
class IMGroupMemberApapter(layoutResId: Int, var ownerId: ArrayList<String>?, var roomId: Int) :
    BaseQuickAdapter<GroupInfoBean, BaseViewHolder>(layoutResId) {

    /**
     * Must be set before any row is tapped, because the row click listener calls it with a
     * non-null assertion.
     */
    var ownerCallBack: OnGroupChangeOwnerCallBack? = null

    override fun convert(helper: BaseViewHolder, item: GroupInfoBean) {

        helper.setText(R.id.adapter_user_text, item.name)
        val headIcon = helper.getView<ImageView>(R.id.adapter_user_img)

        val departmentTv = helper.getView<TextView>(R.id.adapter_user_department)

        // With a null or empty owner list, the swipe state and department label of this row are
        // left unchanged.
        if (ownerId != null && ownerId!!.size>0) {

            val swipeLayout = helper.getView<SwipeMenuLayout>(R.id.swp_layout)

            val userId = UserSp.getInstance().getOwnerUser().id

            val groupNumId = IDUtils.getUserIdByAreaAndNum(item.area_id, item.num_id)

            // This depends on the viewer, not the row: it checks the logged-in user's id, so every
            // row gets the same value.
            val isOwner = ownerId!!.contains(userId)

            swipeLayout.setSwipeEnable(isOwner)

            if (isOwner){

                helper.getView<LinearLayout>(R.id.layout_back).setOnClickListener {
                }
            }

            // The match is by suffix, so the user's id only needs to end with the row's computed
            // id.
            if (isOwner && userId.endsWith(groupNumId)){ //防止群主自己删除自己
                swipeLayout.setSwipeEnable(false)
            }

            // The label depends on the row and shows when the member's computed id is in the owner
            // list.
            if (ownerId!!.contains(groupNumId)){
                departmentTv.text = "群主"
            }else{
                departmentTv.text = ""
            }
        }

        helper.setText(R.id.adapter_user_remark_tv, item.remark?:"")
        // The all-members entry gets the group icon instead of a per-member avatar.
        if (item.name.equals("全体成员", ignoreCase = true)) {
            headIcon.setImageResource(R.mipmap.im_icon_group)
        } else {
            GlideUtils.loadImageViewCornerWithDefault(context,
                UIUtil.getHeadIconByNumId(item.num_id), headIcon,10, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head)
        }
        //单点修改群主
        helper.getView<RelativeLayout>(R.id.rl_group).setOnClickListener { ownerCallBack!!.changeOwner(item) }

        //删除群成员
        helper.getView<LinearLayout>(R.id.layout_back).setOnClickListener {
            GroupInfoUtil.deleteGroupMember(
                roomId.toLong(),
                item.area_id,
                item.num_id,
                object : MemberDeleteCallBack {
                    override fun onDeleteSuccess() {
                        // The row is removed on the UI thread because the delete callback may
                        // arrive on another thread.
                        ThreadUtils.runOnUiThread { remove(item) }
                        EventBusUtil.postEvent(UpdateGroupEvent())
                        //刷新群架构
                        EventBusUtil.postEvent(ChangeGroupOwnerEvent())
                    }

                })
        }

    }

    fun setOwnerOnCallBack(ownerCallBack: OnGroupChangeOwnerCallBack) {
        this.ownerCallBack = ownerCallBack
    }


}
