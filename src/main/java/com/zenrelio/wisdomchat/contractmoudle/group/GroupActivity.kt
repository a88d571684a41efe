/*
 * Shows either the user's groups or their helpers in a list the user can refresh, chosen by the
 * TYPE title extra, and lets the user filter that list by typing. initView reads the intent extras
 * and wires up the adapter and the search box. initData then asks GroupViewModel for data, which
 * comes back through loadAllGroupInfo or getAllHelper and fills both the full list and the shown
 * searchList. Typed text goes through OptionSearch to getKeyword, which filters a copy of list in
 * a coroutine and posts the matches to GroupHandler, which puts them into searchList on the main
 * thread. Tapping a row opens the group chat, returns the group as a share choice, or opens the
 * helper's member info.
 */
package com.zenrelio.wisdomchat.contractmoudle.group

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.zenrelio.wisdomchat.base.adapter.db.model.IMHelperRes
import com.zenrelio.wisdomchat.base.adapter.event.ShareChooseEvent
import com.zenrelio.wisdomchat.base.adapter.event.UpdateGroupEvent
import com.zenrelio.wisdomchat.base.adapter.handler.OptionSearch
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.contractmoudle.group.adapter.GroupInfoAdapter
import com.bf.ag33.ProcessClientIMProtocol
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.contractmoudle.R
import com.example.contractmoudle.databinding.ContractGroupActivityBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = RouterActivityBasePath.Contract.PAGE_CHAT_GROUP)
class GroupActivity : BaseActivity<ContractGroupActivityBinding,GroupViewModel>(),IGroupView, OptionSearch.IFinishListener {

    // Getter renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitleText")
    var title: String? = ""

    /**
     * Unfiltered rows from the last load; search reads a copy of it, and in helper mode its
     * indexes line up with helperList.
     */
    var list: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>? = ArrayList()

    /**
     * Rows the adapter shows; the click handler indexes into this list, so it must stay in the
     * adapter's order.
     */
    var searchList: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>? = ArrayList()

    var mOptionSearch: OptionSearch? = null

    var groupAdapter: GroupInfoAdapter? = null

    var handler: GroupHandler? = null

    /**
     * True when the VALUE extra is set; then pull-to-refresh is off and loaded data reaches the
     * screen only through search results.
     */
    var isSearchEdit = false

    var isGroup = false

    var isShareMsg: Boolean = false

    var helperList: MutableList<IMHelperRes.ValueBean>? = null


    override fun initView() {
        viewModel.initModel()
        EventBusUtil.register(this)
        // Created here on the main thread, so the handler's no-argument Handler() constructor
        // binds it to the main looper.
        handler = GroupHandler(this)
        mOptionSearch = OptionSearch(Looper.getMainLooper())
        // Any non-empty SHARE_MSG extra makes a group tap return the group as a share choice
        // instead of opening its chat.
        isShareMsg = !TextUtils.isEmpty(intent.getStringExtra(IntentUtils.SHARE_MSG))
        title = intent.getStringExtra(IntentUtils.TYPE)
        // Only the 我的群组 title sets this; it changes how the adapter binds rows and lets
        // UpdateGroupEvent trigger a reload.
        isGroup = (title == "我的群组")
        isSearchEdit = !TextUtils.isEmpty(intent.getStringExtra(IntentUtils.VALUE))
        viewDataBinding.titleBar.setTitle(title)
        helperList = ArrayList()
        groupAdapter = GroupInfoAdapter(R.layout.item_group_list, isGroup)
        viewDataBinding.include.recyclerView.adapter = groupAdapter
        viewDataBinding.include.recyclerView.layoutManager = LayoutManager.getLinearVerManager(this)
        viewDataBinding.include.smartRefresh.setEnableLoadMore(false)
        viewDataBinding.ac = this
        initData()
        viewDataBinding.include.smartRefresh.setOnRefreshListener {
            when (title) {
                "我的群组" -> viewModel.getGroupData()
                "我的助手" -> viewModel.getMyHelper()
                else -> {}
            }
        }
        viewDataBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                mOptionSearch!!.optionSearch(charSequence.toString().trim())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {}
        })
        mOptionSearch!!.setListener(this)
    }

    private fun initData() {
        if (isSearchEdit) {
            viewDataBinding.include.smartRefresh.setEnableRefresh(false)
        }
        when (title) {
            "我的群组" -> {
                viewModel.getGroupData()
                viewDataBinding.searchEdit.setHint("请输入群组信息")
            }
            "我的助手" -> {
                viewModel.getMyHelper()
                viewDataBinding.searchEdit.setHint("请输入小助手信息")
            }
            else -> {}
        }
        groupAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (title) {
                    "我的群组" -> {
                        // Stops a tap on a row that searchList no longer holds, e.g. position 3
                        // after a search cut the list to 3 items.
                        if (position > searchList!!.size - 1) {
                            ToastUtil.show("数据错误")
                            return
                        }
                        val roomBean = searchList!![position]
                        if (isShareMsg) {
                            EventBusUtil.postEvent(ShareChooseEvent(ChatModel(roomBean.groupid.toString(), roomBean.groupname.toStringUtf8(), "p", roomBean.groupname.toStringUtf8())))
                            finish()
                            return
                        }
                        GroupInfoUtil.sendRoomUI(roomBean.groupid.toString(), 0, 0, "p", roomBean.groupname.toStringUtf8()!!, "",false)
                        IntentUtils.getInstance().toChatInfoActivity(roomBean.groupname.toStringUtf8(), roomBean.groupid.toString(), "p")
                    }
                    "我的助手" -> {
                        // The shown rows are searchList (filtered when searching); the tapped row's
                        // place in the unfiltered list is its helperList index.
                        val index = list!!.indexOf(searchList!!.getOrNull(position))
                        // indexOf gives -1 when the row is absent, e.g. a null from getOrNull.
                        // Otherwise, tapping row 1 of a search that shows list[5] opens
                        // helperList[5], so the two lists must be loaded in step.
                        if (index < 0 || index > helperList!!.size - 1) {
                            ToastUtil.show("数据错误")
                            return
                        }
                        val helper = helperList!![index]
                        viewModel.toMemberInfo(this@GroupActivity,helper)
                    }
                    else -> {}
                }
            }
        })
    }

    override fun getViewModel(): GroupViewModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.contract_group_activity

    // Hands search results back to the adapter on the thread that created it
    class GroupHandler(activity: Activity?) : Handler() {
        /**
         * Weak, so a pending message does not keep a closed activity alive; messages that arrive
         * once it is gone or finishing are dropped.
         */
        var mActivityReference: WeakReference<Activity>

        override fun handleMessage(msg: Message) {
            val activity = mActivityReference.get() as GroupActivity?
            if (activity != null && !activity.isFinishing) {
                // Only what == 1 is handled, which matches the messages getKeyword sends.
                if (msg.what == 1) {
                    val list = msg.obj as MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>?
                    LogUtils.e("获取数据集合：" + list!!.size)
                    activity.searchList!!.clear()
                    activity.searchList!!.addAll(list)
                    // The adapter is given searchList itself, so later clear and addAll calls on
                    // searchList change the adapter's data directly.
                    activity.groupAdapter!!.data = activity.searchList!!
                    activity.groupAdapter!!.notifyDataSetChanged()
                }
            }
        }

        init {
            mActivityReference = WeakReference<Activity>(activity)
        }
    }

    /**
     * 群解散, 退出了群或踢了成员: 我的群组重新取
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateGroupEvent) {
        // Only group mode fetches again; the helper screen ignores this event.
        if (isGroup) viewModel.getGroupData()
    }

    override fun onDestroy() {
        // Matches the register call in initView, so events stop reaching a destroyed activity.
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    override fun loadGroupEmpty() {

    }

    override fun loadAllGroupInfo(groupList:MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>){
        list!!.clear()
        list!!.addAll(groupList)
        searchList!!.clear()
        searchList!!.addAll(groupList)
        // In search mode the loaded data is kept in the lists but not shown until a search result
        // replaces the rows.
        if (!isSearchEdit) {
            groupAdapter?.data = searchList!!
            groupAdapter?.notifyDataSetChanged()
        }
    }

    override fun refreshFinish() {
        viewDataBinding.include.smartRefresh.finishRefresh()
        viewDataBinding.include.smartRefresh.finishLoadMore()
    }

    /**
     * listInfo must come in the same order as groupList, because a helper tap maps a row's index
     * in list straight into helperList.
     */
    override fun getAllHelper(groupList: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>,listInfo:MutableList<IMHelperRes.ValueBean>) {
        list?.clear()
        list?.addAll(groupList)
        searchList?.clear()
        searchList?.addAll(groupList)
        helperList?.clear()
        helperList?.addAll(listInfo)
        if (!isSearchEdit) {
            groupAdapter!!.setNewData(searchList)
        }
    }

    override fun getKeyword(keyword: String) {
        // Copied on the calling thread, so the coroutine filters a fixed snapshot even if a reload
        // clears list meanwhile.
        val source = ArrayList(list!!)
        GlobalScope.launch {
            val msg = handler?.obtainMessage()!!
            msg.what = 1
            val result = ArrayList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>()
            // A blank keyword gives no matches, so clearing the search box shows no rows.
            if (!TextUtils.isEmpty(keyword.trim { it <= ' ' })) {
                // The filter runs on GlobalScope's background dispatcher, off the main thread;
                // only the handler touches searchList.
                result.addAll(viewModel.searchGroupResult(keyword, source))
            }
            // The matches are posted as a new list; the handler copies them into searchList on
            // the main thread.
            msg.obj = result
            handler!!.sendMessage(msg)
        }
    }
}
