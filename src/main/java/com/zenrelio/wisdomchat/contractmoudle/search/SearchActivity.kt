/*
 * Runs a contact search screen: text typed in the search box goes to OptionSearch, which calls
 * back getKeyword, and that asks SearchViewModel for matches, which it delivers through initData
 * to refill the adapter. The string extra under IntentUtils.TYPE sets the mode: "share" makes a
 * tap post a ShareChooseEvent and close the screen, loading the list with an empty query, while
 * any other non-empty value is put in the box and searched at once. Outside share mode a tap opens
 * the member detail page. initModel has to run before any getData call, because it creates the
 * model and the result list.
 */
package com.zenrelio.wisdomchat.contractmoudle.search

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes
import com.zenrelio.wisdomchat.base.adapter.event.ShareChooseEvent
import com.zenrelio.wisdomchat.base.adapter.handler.OptionSearch
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.logpoint.UUIDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.SimpleTextChange
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.contractmoudle.search.adapter.SearchAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.contractmoudle.R
import com.example.contractmoudle.databinding.ContractSearchActivityBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils

@Route(path = RouterActivityBasePath.Contract.PAGE_CHAT_SEARCH)
class SearchActivity : BaseActivity<ContractSearchActivityBinding, SearchViewModel>(),
    ISearchView, OptionSearch.IFinishListener {

    var searchAdapter: SearchAdapter? = null
    var searchText: String? = ""
    var searchType: Int = 0
    var isShareMsg: Boolean = false //分享转发消息
    var mOptionSearch: OptionSearch? = null
    override fun onStart() {
        super.onStart()
        // A new id is made on every start, and onStop reuses it so the enter and leave log entries
        // share the same trigger id.
        triggerId = UUIDUtils.generateUUid()
        LogEventManager.imSessionPage(
            SearchActivity::class.java.simpleName,
            "进入添加好友界面", triggerId
        )
    }

    override fun onStop() {
        super.onStop()
        LogEventManager.imSessionPage(
            SearchActivity::class.java.simpleName,
            "离开添加好友界面", triggerId
        )
    }

    override fun initView() {
        viewModel.initModel()
        // Tied to the main looper; its results come back through getKeyword once setListener below
        // has registered this activity.
        mOptionSearch = OptionSearch(Looper.getMainLooper())
        searchText = intent.getStringExtra(IntentUtils.TYPE)
        searchType = intent.getIntExtra("searchType", 0)
        // TextUtils.isEmpty treats both a missing extra (null) and "" as no preset text, so
        // neither mode nor search is set up here.
        if (!TextUtils.isEmpty(searchText)) {
            if (searchText == "share") {
                isShareMsg = true
            } else {
                viewDataBinding.apply {
                    // The text is set before the change listener is attached below, so it does not
                    // go through OptionSearch; the search is started directly on the next line
                    // instead.
                    this.searchEdit.setText(searchText)
                    viewModel.getData(searchText)
                }
            }
        }
        viewDataBinding.titleBar.setTitle("我的联系人")
        viewDataBinding.include.smartRefresh.setEnableLoadMore(false)
        viewDataBinding.include.smartRefresh.setEnableRefresh(false)
        // Lets the layout's binding expressions reach members of this activity.
        viewDataBinding.vm = this
        searchAdapter = SearchAdapter(R.layout.colleague_adapter_user)
        viewDataBinding.include.recyclerView.adapter = searchAdapter
        viewDataBinding.include.recyclerView.layoutManager =
            LayoutManager.getLinearVerManager(this)
        mOptionSearch!!.setListener(this)
        (viewDataBinding.searchEdit)
            .addTextChangedListener(object : SimpleTextChange() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Every change, including clearing the box to empty, is passed on as a
                    // keyword.
                    mOptionSearch!!.optionSearch(s.toString())
                }
            })
        searchAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast holds because the adapter's rows come only from initData, which
                // supplies ContactsBean items.
                val bean = adapter.getItem(position) as IMSearchContactsRes.ValueBean.ContactsBean
                if (isShareMsg) {
                    // The chat id is built from the area and number ids, and the head icon from
                    // the number id.
                    val chatModel = ChatModel(IDUtils.getUserIdByAreaAndNum(bean.areaid, bean.numid),bean.nickname,"d",
                           UIUtil.getHeadIconByNumId( bean.numid))
                    // The numeric area and number ids are stored on the model next to the combined
                    // chat id.
                    chatModel.areaID = NumberUtils.safeInt(bean.areaid)
                    chatModel.numID = NumberUtils.safeInt(bean.numid)
                    // The chosen contact leaves this screen only through this event, and the
                    // activity closes right after posting it.
                    EventBusUtil.postEvent(ShareChooseEvent(chatModel))
                    finish()
                } else {
                    // Outside share mode the contact's user id opens the common member detail
                    // page.
                    IntentUtils.getInstance().toMemberInfo(bean.userid, "member_info_common_detail")
                }

            }
        })
        if (isShareMsg) {
            // Share mode puts no text in the box, so an empty query loads the first list; it runs
            // after the adapter and listeners are in place.
            viewModel.getData("")
        }
    }

    override fun getViewModel(): SearchViewModel {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        return ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.contract_search_activity
    }


    fun finishThis() {
        finish()
    }


    override fun initData(list: MutableList<IMSearchContactsRes.ValueBean.ContactsBean>) {
        // The whole result set is replaced, so every row is redrawn rather than single items.
        searchAdapter!!.data = list
        searchAdapter!!.notifyDataSetChanged()
    }

    //Option search
    override fun getKeyword(keyword: String?) {
        // Each keyword from OptionSearch starts a new request.
        viewModel.getData(keyword)
    }



}
