/*
 * Lets the user pick one contact from a searchable list and hands the choice back as an event. The
 * view model loads contacts and answers through getAllFriendsSuccess, which keeps a full copy in
 * arrayList. Typed text goes to OptionSearch, and its getKeyword callback filters that copy and
 * gives the result to both the adapter and the decoration. Tapping a row posts the contact as a
 * ChatModel and closes the page.
 */
package com.zenrelio.wisdomchat.contractmoudle.link

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.event.ShareChooseEvent
import com.zenrelio.wisdomchat.base.adapter.handler.OptionSearch
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.SimpleTextChange
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.base.adapter.widget.NewTitleItemDecoration
import com.zenrelio.wisdomchat.contractmoudle.contract.adapter.ConstractAllAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.contractmoudle.R
import com.example.contractmoudle.databinding.MineLinkActivityBinding
import com.example.messagemoudle.base.BaseActivity

import java.util.ArrayList

@Route(path = RouterActivityBasePath.Contract.PAGE_CHAT_LINK_MAN)
class MineLinkActivity : BaseActivity<MineLinkActivityBinding, MineLinkViewModel>(),
    IMineLinkView, OptionSearch.IFinishListener {
    var allAdapter: ConstractAllAdapter? = null
    var mDecoration: NewTitleItemDecoration? = null
    var mOptionSearch: OptionSearch? = null
    /**
     * Full unfiltered list; every search filters this copy, so an emptied search box brings back
     * all contacts.
     */
    var arrayList: MutableList<MultiColleagueNewItem<*>> = ArrayList()

    override fun initView() {
        mDecoration = NewTitleItemDecoration(this)
        viewModel.initModel()
        mOptionSearch = OptionSearch(Looper.getMainLooper())
        viewDataBinding.titleBar.setTitle("我的联系人")
        allAdapter = ConstractAllAdapter()
        viewDataBinding.recyclerView.adapter = allAdapter
        viewDataBinding.recyclerView.layoutManager = LayoutManager.getLinearVerManager(this)
        // The decoration holds its own list through setmData; wherever the adapter's list changes,
        // the same list is given to both.
        viewDataBinding.recyclerView.addItemDecoration(mDecoration!!)

        // 获取联系人搜索结果
        mOptionSearch!!.setListener(this)
        viewDataBinding.searchEdit.addTextChangedListener(object : SimpleTextChange() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                mOptionSearch!!.optionSearch(text.toString())
            }
        })
        // Results come back through getAllFriendsSuccess; until then arrayList is empty and any
        // search finds nothing.
        viewModel.getAllFriend()
        allAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                // The view model builds only items carrying an IMMyFriendsRes.ValueBean, so this
                // cast holds for every row.
                val data = (item as MultiColleagueNewItem<*>).data as IMMyFriendsRes.ValueBean
                val chatModel = ChatModel(
                    IDUtils.getUserIdByAreaAndNum(data.areaId, data.numId),
                    data.nickname,
                    "d",
                    UIUtil.getHeadIconByNumId(data.numId)
                )
                chatModel.areaID = NumberUtils.safeInt(data.areaId)
                chatModel.numID = NumberUtils.safeInt(data.numId)

                // Sent to any ShareChooseEvent subscriber; finishing right after makes the choice
                // single-use.
                EventBusUtil.postEvent(ShareChooseEvent(chatModel))
                finish()
            }
        })
    }

    override fun getViewModel(): MineLinkViewModel {
        return ViewModelProviders.of(this).get(MineLinkViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_link_activity

    }

    /**
     * Copies into arrayList instead of keeping the passed list, because the view model clears and
     * refills that same list on each load.
     */
    override fun getAllFriendsSuccess(list: List<MultiColleagueNewItem<*>>) {
        arrayList.clear()
        arrayList.addAll(list)
        mDecoration!!.setmData(list)
        allAdapter!!.setNewData(arrayList)
        allAdapter!!.notifyDataSetChanged()
    }

    /**
     * A null or empty keyword restores the full list; otherwise the view model filters arrayList
     * by nickname. A new list is built each time, so filtering never alters arrayList.
     */
    override fun getKeyword(keyword: String?) {
        val searchResult: MutableList<MultiColleagueNewItem<*>> = ArrayList()
        if (TextUtils.isEmpty(keyword)) {
            searchResult.addAll(arrayList)
        } else {
            searchResult.addAll(viewModel.searchGroupResult(keyword, arrayList))
        }
        mDecoration!!.setmData(searchResult)
        allAdapter!!.setNewData(searchResult)
        allAdapter!!.notifyDataSetChanged()
    }
}
