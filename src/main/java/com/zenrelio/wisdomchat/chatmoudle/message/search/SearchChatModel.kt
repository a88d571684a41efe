/*
 * Builds result rows for the chat search screen. Groups and helpers are matched locally, and each
 * match is wrapped in a BaseSearchModel tagged with a row type and the query. Contacts are fetched
 * from the server, and the raw response goes back through a callback. The caller supplies the
 * group candidates, but searchHelper reads its candidates from the database itself, so it does
 * disk work on the calling thread.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search

import com.zenrelio.wisdomchat.base.adapter.bean.SearchContactsRequest
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel

/**
 * The type parameter T is only passed on to BaseModel; none of the methods here use it.
 */
class SearchChatModel<T> : BaseModel<T>() {

    // Item type 2: matching chat groups
    fun searchGroup(localList: MutableList<LocalSearch.SearchModel>, searchText: String): List<BaseSearchModel<*>>{
        // The candidate list comes from the caller (the view model's localSearch builds it from
        // stored groups), so this method does no database read of its own.
        val searchChatGroup =
            LocalSearch.SearchChatGroup<Any>(
                searchText,
                localList
            )
        val mList: MutableList<BaseSearchModel<*>> = ArrayList()
        for (group in searchChatGroup) {
            val baseSearchModel = BaseSearchModel<Any>()
            baseSearchModel.settClass(group)
            baseSearchModel.setItemType(BaseSearchModel.GROUP_CHAT)
            baseSearchModel.setSearchTxt(searchText)
            mList.add(baseSearchModel)
        }
        return mList
    }

    // Item type 3: matching helpers
    fun searchHelper(searchText: String):List<BaseSearchModel<*>>{
        // Loads every stored helper synchronously; the view model calls this inside a coroutine so
        // the read stays off the main thread.
        val helperList: List<Helper> = IMDataBase.create().helperDao().loadHelpers()
        val localHelpers: MutableList<LocalSearch.SearchModel> = ArrayList()
        for (helper in helperList) {
            val m = LocalSearch.SearchModel()
            // Title and pinyin are the fields handed to the matcher, and source keeps the original
            // Helper so a result row can reach it.
            m.title = helper.nickname
            m.pinyin = helper.nicknamePinyin
            m.source = helper
            localHelpers.add(m)
        }

        val searchMyHelper = LocalSearch.Search<Helper>(
            searchText,
            localHelpers
        )
        val mList: MutableList<BaseSearchModel<*>> = ArrayList()
        for (myHelper in searchMyHelper) {
            val baseSearchModel = BaseSearchModel<Any>()
            baseSearchModel.settClass(myHelper)
            baseSearchModel.setItemType(BaseSearchModel.HELPER)
            baseSearchModel.setSearchTxt(searchText)
            mList.add(baseSearchModel)
        }
        return mList
    }

    fun searchLinkMan(search: String,stringNetCallBack: StringNetCallBack<String>) {
        val request = SearchContactsRequest()
        request.setQ(search)
        // The request is turned into JSON and placed in the URL, so the query text travels as part
        // of a GET.
        val url: String = ApiServiceManager.getSearchContactsUrl(request.toJson())
        // The callback receives the response string as it arrives; parsing is left to the caller.
        NetHelper.getInstance().commonGet(url,stringNetCallBack)
    }

}
