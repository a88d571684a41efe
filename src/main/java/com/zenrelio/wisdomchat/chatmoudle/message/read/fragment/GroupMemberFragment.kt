/*
 * Shows one list of group members in a RecyclerView, taken from the arguments that newInstance
 * writes. initView reads the list back, installs ReadGroupMemberApapter with a click listener, and
 * switches to the empty layout when there are no members. Tapping a member logs an event, opens a
 * direct chat room with that member, starts the chat info screen and then closes the hosting
 * activity.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.read.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrelio.wisdomchat.base.adapter.base.BaseFragment
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.chatmoudle.message.read.ReadMembersViewModel
import com.zenrelio.wisdomchat.chatmoudle.message.read.adapter.ReadGroupMemberApapter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.FragmentGroupMembersBinding
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

class GroupMemberFragment : BaseFragment<FragmentGroupMembersBinding, ReadMembersViewModel>(){
    companion object {
        /**
         * A null list leaves arguments unset; a non-null list is copied into an ArrayList.
         */
        fun newInstance(groupMembers: List<GroupInfoBean>?): GroupMemberFragment {
            return GroupMemberFragment().apply {
                groupMembers?.let {
                    arguments = Bundle().apply {
                        // The list is copied into an ArrayList because putParcelableArrayList only
                        // accepts that type.
                        putParcelableArrayList("groupMembers", ArrayList<GroupInfoBean?>(groupMembers))
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_members
    }

    override fun getViewModel(): ReadMembersViewModel {
        return ViewModelProviders.of(this).get(ReadMembersViewModel::class.java)
    }

    override fun initView() {
        // Reads the list back under the same "groupMembers" key that newInstance uses.
        val mGroupMembers = arguments?.getParcelableArrayList<GroupInfoBean>("groupMembers")
        // 初始化RV
        viewDataBinding.memberRv.layoutManager = LinearLayoutManager(context)
        val groupMemberApapter = ReadGroupMemberApapter(R.layout.item_read_group_members)
        viewDataBinding.memberRv.adapter = groupMemberApapter
        // The listener is attached after the data. This works because the adapter looks up the
        // listener only when a row is tapped.
        groupMemberApapter.setNewInstance(mGroupMembers as MutableList<GroupInfoBean>)
        groupMemberApapter.memberClickListener = object : ReadGroupMemberApapter.MemberClickListener {
            override fun memberClick(member: GroupInfoBean) {
                LogEventManager.groupMemberReadDetailClick()
                // The room call and the chat info intent both build the same user id from area_id
                // and num_id and pass the type "d".
                GroupInfoUtil.sendRoomUI(
                        IDUtils.getUserIdByAreaAndNum(member.area_id, member.num_id),
                        member.area_id, member.num_id, "d", member.name,
                        UserSp.getInstance().ownerUser.id, false)
                IntentUtils.getInstance().toChatInfoActivity(
                        member.name,
                        IDUtils.getUserIdByAreaAndNum(member.area_id, member.num_id),
                        "d")
                // Closing the hosting activity takes the reader list off the back stack, so going
                // back from chat info does not return here.
                activity?.finish()
            }
        }
        // 如果群成员列表是空的，显示空白页面
        if (mGroupMembers.isEmpty()) {
            viewDataBinding.emptyLayout.visibility = View.VISIBLE
            viewDataBinding.memberRv.visibility = View.GONE
        }
    }
}
