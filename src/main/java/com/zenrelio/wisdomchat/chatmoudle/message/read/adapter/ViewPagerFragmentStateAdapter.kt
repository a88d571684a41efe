/*
 * Feeds a two-page ViewPager2: page 0 shows the unread members and page 1 the read members, each
 * in its own GroupMemberFragment. setData must run before the pager creates its pages, because
 * createFragment hands the new fragment whatever list is stored at that moment.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.read.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.chatmoudle.message.read.fragment.GroupMemberFragment

class ViewPagerFragmentStateAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var readList: List<GroupInfoBean> = emptyList()
    private var unReadList: List<GroupInfoBean> = emptyList()

    override fun createFragment(position: Int): Fragment {
        val memberList: List<GroupInfoBean>
        memberList = if (position == 0) {
            unReadList
        } else {
            readList
        }
        return GroupMemberFragment.newInstance(memberList)
    }

    /**
     * Takes the unread list first. A null list becomes an empty one, so each page still gets a
     * fragment and can show its empty state.
     */
    fun setData(unReadList: List<GroupInfoBean>?, readList: List<GroupInfoBean>?) {
        this.readList = readList ?: emptyList()
        this.unReadList = unReadList ?: emptyList()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
