/*
 * Shows red packet history in two tabs, received and sent, each backed by its own
 * RedPackHisFrament. initView prepares the model, status bar, pager and tabs. It shows the unbind
 * button only when the isBindZFB preference is true. Clicking that button calls
 * RedBagHisViewModel.unBindZfb, which on success calls unbindSucceed here to show a toast and
 * close the screen. tabs and fragments are parallel lists that TabAdapter reads by position.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis.frag.RedPackHisFrament
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityRedbagHistoryBinding
import com.example.messagemoudle.base.BaseActivity
import com.google.android.material.tabs.TabLayout

@Route(path = "/chat/RedBagHistory")
class RedBagHistoryActivity : BaseActivity<ActivityRedbagHistoryBinding,RedBagHisViewModel>(), IRedBageHisView{
    var tabAdapter: TabAdapter? = null

    /**
     * fragments and tabs must keep the same length and order: index 0 is received and index 1 is
     * sent.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    var tabs: MutableList<String> = ArrayList()

    private var sendFrg: RedPackHisFrament? = null
    private var receiveFrg: RedPackHisFrament? = null

    /**
     * ViewModelProviders scopes the ViewModel to this activity's lifecycle.
     */
    override fun getViewModel(): RedBagHisViewModel {
        return ViewModelProviders.of(this).get(RedBagHisViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_redbag_history
    }

    override fun initView() {
        // Runs before any request, so model is set before unBindZfb uses it.
        viewModel.initModel()
        initToolBar()
        tabAdapter = TabAdapter(supportFragmentManager)

        tabs.add("我收到的")
        tabs.add("我发出的")

        receiveFrg = RedPackHisFrament()
        sendFrg = RedPackHisFrament()
        val receiveArgs = Bundle()
        receiveArgs.putString("type", "receive")
        val sendArgs = Bundle()
        sendArgs.putString("type", "send")
        // Both tabs use the same fragment class; only this "type" argument differs.
        receiveFrg!!.arguments = receiveArgs
        sendFrg!!.arguments = sendArgs

        fragments.add(receiveFrg!!)
        fragments.add(sendFrg!!)

        // The adapter is set before setupWithViewPager, so the tab layout takes its titles from
        // getPageTitle.
        viewDataBinding.viewPager.adapter = tabAdapter
        viewDataBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager)

        viewDataBinding.tvUnbindZfb.setOnClickListener {
            viewModel.unBindZfb()
        }
        // The preference is read only once, when the screen is created. After a successful unbind
        // it is false and the screen closes, so the button is hidden the next time.
        if (PreferenceUtil.getBoolean(
                BaseApplication.getInstance(),
                "isBindZFB", false
            )){
            viewDataBinding.tvUnbindZfb.visibility = View.VISIBLE
        } else {
            viewDataBinding.tvUnbindZfb.visibility = View.GONE
        }
        viewDataBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initToolBar() {
        // statusBarColor needs API 21, and the window draws that colour only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.bag_red)
        }
    }

    override fun unbindSucceed() {
        ToastUtil.show("解绑成功")
        finish()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the other
     * stays started. The fm!! throws if no manager is passed.
     */
    inner class TabAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }
    }
}
