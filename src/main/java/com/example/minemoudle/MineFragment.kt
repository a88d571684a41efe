/*
 * Shows the user's profile and a menu of user-center entries; a tap opens a web page or an in-app
 * action, or asks to log out. initView registers the fragment for events and network changes, sets
 * up the title bar and the menu adapter, then asks MineViewModel for data. Results come back
 * through the IMineView callbacks: bindPersonData fills the binding and getMenuSuccess refills the
 * menu. Data is fetched again on reconnect and on PullTicketSuccess. onDestroyView undoes both
 * registrations made in initView.
 */
package com.example.minemoudle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterFragmentBasePath
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.base.BaseFragment
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem
import com.zenrelio.wisdomchat.base.adapter.event.PullTicketSuccess
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.bf.ag33.LogoutEvent
import com.bf.ag33.ProcessClientIM
import com.blankj.utilcode.util.NetworkUtils
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.minemoudle.databinding.MineFragmentMineBinding
import com.example.minemoudle.mine.IMineView
import com.example.minemoudle.mine.MineViewModel
import com.example.minemoudle.mine.adapter.MineMenuAdapter
import com.example.minemoudle.mine.entity.MineMessageBean
import com.rae.swift.session.SessionManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterFragmentBasePath.Mine.PAGER_MINE)
class MineFragment : BaseFragment<MineFragmentMineBinding, MineViewModel>(), IMineView, NetworkUtils.OnNetworkStatusChangedListener {


    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_mine
    }

    override fun getViewModel(): MineViewModel {
        return ViewModelProviders.of(this).get(MineViewModel::class.java)
    }

    var menuAdapter: MineMenuAdapter? = null

    /**
     * Backs the adapter's data and is indexed by the click position, so it must stay in the same
     * order as the adapter's list.
     */
    var menuList: MutableList<UserCenterItem>? = null

    override fun initView() {
        EventBusUtil.register(this)
        // Must exist before any getMenuSuccess call, which dereferences it with !!.
        menuList = ArrayList()
        viewModel!!.initModel()
        viewDataBinding.titleBarLayout.setLeftVisible(View.GONE)
        viewDataBinding.titleBarLayout.setRightVisible(View.GONE)
        viewDataBinding.titleBarLayout.setTitle(getString(R.string.person))

        NetworkUtils.registerNetworkStatusChangedListener(this)

        menuAdapter = MineMenuAdapter(R.layout.mine_item_menu)
        viewDataBinding.recyclerView.adapter = menuAdapter
        viewDataBinding.recyclerView.layoutManager = LayoutManager.getLinearVerManager(activity)

        // "web" entries open their URL in the web activity. "app" entries either ask to log out or
        // open an action screen. Any other app_type does nothing.
        menuAdapter!!.setOnItemClickListener { _, _, position ->
            val itemData = menuList!![position]
            when (itemData.app_type) {
                "web" -> {
                    IntentUtils.getInstance().toWebActivity("flag_web", itemData.url)
                }
                "app" -> {
                    val url = itemData.url
                    // This is a substring test, so any URL containing "action" shows the logout
                    // confirmation instead, e.g. "logout.action". toActionActivity therefore only
                    // ever gets URLs without it.
                    if (url.contains("action")) {
                        DialogUtils.showConfirmDialog(activity, "是否注销账号",
                                object : ConfirmCallBack {
                                    override fun onConfirm() {
                                        loginOut()
                                    }

                                    // Cancelling leaves the session and the screen unchanged.
                                    override fun onCancel() {

                                    }
                                })
                        return@setOnItemClickListener
                    }
                    IntentUtils.getInstance().toActionActivity(activity, itemData.url)
                }
            }
        }

        viewModel!!.refreshData()
        // When isOutside() is true, a local logout entry is appended. Its URL "logout.action"
        // sends it to the confirmation branch above.
        if (CommonUtil.isOutside()) {
            val itemSetting = UserCenterItem()
            itemSetting.app_type = "app"
            itemSetting.name = "注销"
            itemSetting.url = "logout.action"
            itemSetting.icon = "https://static.example/unsafe/images/app/icons/mc_action_icon_logout.png"
            menuList?.add(itemSetting)
            // A later getMenuSuccess clears menuList, so this entry lasts only until the next menu
            // result replaces the list.
            menuAdapter?.setNewInstance(menuList)
        }
    }

    fun loginOut() {
        // The IM logout, using the owner's numeric id, runs only if a default session exists.
        // LogoutEvent is posted in every case, leaving the rest to its subscribers.
        val session = SessionManager.getDefault()
        if (null != session) {
            ProcessClientIM.getInstance().loginOut(UserSp.getInstance().getOwnerUser().getnumId())
        }
        EventBusUtil.postEvent(LogoutEvent())
    }


    override fun finishRefresh() {
    }

    override fun bindPersonData(messageBean: MineMessageBean?) {
        viewDataBinding.message = messageBean
    }

    override fun getMenuSuccess(list: List<UserCenterItem>) {
        // The list is refilled in place, keeping the click handler's menuList and the adapter's
        // data the same object.
        menuList!!.clear()
        menuList!!.addAll(list)
        menuAdapter!!.setNewData(menuList)
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        // A reconnect fetches the profile and menu again.
        viewModel!!.refreshData()
    }

    override fun onDisconnected() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PullTicketSuccess) {
        // Fetches again once a ticket has been obtained.
        viewModel.refreshData()
        LogUtils.d("getTicketSuccess", "我的fragment--")
    }

    override fun onDestroyView() {
        // Tied to the view's lifetime to match the registrations in initView.
        EventBusUtil.unregister(this)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        super.onDestroyView()
    }

}
