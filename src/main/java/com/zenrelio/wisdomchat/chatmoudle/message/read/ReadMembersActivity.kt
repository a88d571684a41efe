package com.zenrelio.wisdomchat.chatmoudle.message.read

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.logpoint.UUIDUtils
import com.zenrelio.wisdomchat.chatmoudle.message.read.adapter.ViewPagerFragmentStateAdapter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityReadMembersBinding
import com.example.messagemoudle.base.BaseActivity
import com.google.android.material.tabs.TabLayout

/**
 * des: 群成员已读详情界面
 */
class ReadMembersActivity : BaseActivity<ActivityReadMembersBinding, ReadMembersViewModel>(), IReadMembersView {

    override fun initView() {
        // Creates the view model's model before anything else on this screen uses it.
        viewModel.initModel()
        val adapter = ViewPagerFragmentStateAdapter(supportFragmentManager, lifecycle)
        val readGroupMembers = this.intent?.extras?.getParcelableArrayList<GroupInfoBean>("readGroupMembers")
        val unReadGroupMembers = this.intent?.extras?.getParcelableArrayList<GroupInfoBean>("unReadGroupMembers")
        // The unread list goes first, matching tab 0 as unread and tab 1 as read. Either list is
        // null when its extra is missing.
        adapter.setData(unReadGroupMembers, readGroupMembers)
        viewDataBinding.viewPager.adapter = adapter
        viewDataBinding.titleBar.title.text = "消息接收人列表"
        //绑定ViewPager和TabLayout
        viewDataBinding.readMembersTl.getTabAt(0)?.text = "未读(${unReadGroupMembers?.size ?: 0})人"
        viewDataBinding.readMembersTl.getTabAt(1)?.text = "已读(${readGroupMembers?.size ?: 0})人"
        viewDataBinding.readMembersTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewDataBinding.viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        viewDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            //位置变了更新tab状态
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This moves the tab indicator and selects the tab, so onTabSelected only asks the
                // pager for the page it already shows.
                viewDataBinding.readMembersTl.setScrollPosition(position, 0f, false)
                viewDataBinding.readMembersTl.getTabAt(position)?.select()
            }
        })
    }

    override fun getViewModel(): ReadMembersViewModel {
        return ViewModelProviders.of(this).get(ReadMembersViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_read_members
    }

    override fun onStart() {
        super.onStart()
        // A fresh id on each start lets the enter event and the leave event in onStop share one
        // id.
        triggerId = UUIDUtils.generateUUid()
        LogEventManager.groupMemberReadPage(ReadMembersActivity::class.java.simpleName, "进入群已读详情界面", triggerId)
    }

    override fun onStop() {
        super.onStop()
        LogEventManager.groupMemberReadPage(ReadMembersActivity::class.java.simpleName, "离开群已读详情界面", triggerId)
    }

}
