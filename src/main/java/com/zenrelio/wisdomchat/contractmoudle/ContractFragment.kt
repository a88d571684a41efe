/*
 * Contacts tab fragment. initView wires a refreshable list whose rows come from
 * ContractViewModel.getAllFriends, which the fragment reruns on pull-to-refresh and on
 * PullTicketSuccess or ContractEvent bus events. Results return through the IContractView
 * callbacks: getAllFriendsSuccess copies them into arrayList, which the adapter and the click
 * handler both read, and refreshFinish ends the pull animation. The event subscription is opened
 * in initView and closed in onDestroyView.
 */
package com.zenrelio.wisdomchat.contractmoudle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterFragmentBasePath
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.base.BaseFragment
import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.event.ContractEvent
import com.zenrelio.wisdomchat.base.adapter.event.PullTicketSuccess
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.widget.NewTitleItemDecoration
import com.zenrelio.wisdomchat.contractmoudle.contract.ContractViewModel
import com.zenrelio.wisdomchat.contractmoudle.contract.IContractView
import com.zenrelio.wisdomchat.contractmoudle.contract.adapter.ConstractAllAdapter
import com.zenrelio.wisdomchat.contractmoudle.department.DepartmentActivity
import com.zenrelio.wisdomchat.contractmoudle.group.GroupActivity
import com.example.contractmoudle.R
import com.example.contractmoudle.databinding.ContractFragmentContractBinding
import com.example.messagemoudle.utils.IntentUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterFragmentBasePath.Contract.PAGER_CONTRACT)
class ContractFragment:BaseFragment<ContractFragmentContractBinding,ContractViewModel>(),IContractView{


    override fun getLayoutId(): Int {
        return R.layout.contract_fragment_contract
    }

    override fun getViewModel(): ContractViewModel {
        return ViewModelProviders.of(this).get(ContractViewModel::class.java)
    }
    var allAdapter : ConstractAllAdapter? = null
    var mDecoration: NewTitleItemDecoration?=null
    /**
     * getAllFriendsSuccess refills this list in place and hands it to the adapter, so a click
     * position indexes the same row the adapter shows.
     */
    var arrayList:MutableList<MultiColleagueNewItem<*>>  = ArrayList()
    override fun initView() {
        viewModel.initModel() //对ViewModel进行初始化
        // Registered here and unregistered in onDestroyView, so bus events reach the fragment only
        // while its view exists.
        EventBusUtil.register(this)
        mDecoration = NewTitleItemDecoration(activity)
        viewDataBinding.titleBar.setLeftVisible(View.GONE)
        viewDataBinding.titleBar.setTitle("通讯录")
        // Pull-up loading is off; the list is only ever reloaded as a whole.
        viewDataBinding.include.smartRefresh.setEnableLoadMore(false)
        allAdapter = ConstractAllAdapter()
        val recyclerView=viewDataBinding.include.recyclerView
        recyclerView.adapter = allAdapter
        recyclerView.layoutManager = LayoutManager.getLinearVerManager(activity)
        recyclerView.addItemDecoration(mDecoration!!)
        viewModel.getAllFriends()
        viewDataBinding.include.smartRefresh.setOnRefreshListener { viewModel.getAllFriends() }
        allAdapter!!.setOnItemClickListener { adapter, view, position ->
                 when(arrayList[position].getItemType()){
                     MultiColleagueNewItem.EMPLOYEE->{//点击了某个人
                         // The !! requires each employee row to carry a ValueBean; its userId
                         // opens the member detail page under the "member_info_all_detail" key.
                         var info : IMMyFriendsRes.ValueBean?= arrayList[position].getData() as IMMyFriendsRes.ValueBean?
                         viewModel.toMemberInfo(activity!!, info!!.userId, "member_info_all_detail")//调跳转  参数1  activity
                     }
                     MultiColleagueNewItem.IM_MYGROUPS->{
                         var module:String= arrayList[position].getData() as String
                         // Group-type rows carry a String: the "我的部门" entry opens
                         // DepartmentActivity, and any other string opens GroupActivity with that
                         // string passed along.
                         if(module=="我的部门") IntentUtils.getInstance().toActivity(activity,DepartmentActivity::class.java)
                         else IntentUtils.getInstance().toActivity(activity,GroupActivity::class.java,module)
                     }
                 }
        }
    }

    /**
     * Delivered on the main thread, so the view model call and the log run where UI work is
     * allowed.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onEvent(pullTicketSuccess: PullTicketSuccess) {
        //刷新通讯录
        viewModel.getAllFriends()
        LogUtils.d("getTicketSuccess","通讯录fragment--")
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    fun refreshContract(contractEvent: ContractEvent){
        viewModel.getAllFriends()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtil.unregister(this)
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getAllFriendsSuccess(list: List<MultiColleagueNewItem<*>>) {
        arrayList.clear()
        arrayList.addAll(list)
        // The decoration gets the incoming list, while the adapter gets arrayList, which holds the
        // same items in the same order.
        mDecoration!!.setmData(list)
        allAdapter!!.setNewData(arrayList)
        allAdapter!!.notifyDataSetChanged()
    }
    override fun refreshFinish() {
        viewDataBinding.include.smartRefresh.finishRefresh()
    }
}
