package com.zenrelio.wisdomchat.chatmoudle.message.read

import com.zenrelio.wisdomchat.base.adapter.bean.SearchContactsRequest
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel

/**
 * Local group and helper search plus the remote contact search.
 */
class ReadMembersModel<T> : BaseModel<T>() {

    fun searchGroup(localList: MutableList<LocalSearch.SearchModel>, searchText: String): List<BaseSearchModel<*>> {
        val searchModels: List<GroupInfo> = LocalSearch.SearchChatGroup(searchText, localList)
        val list: MutableList<BaseSearchModel<*>> = ArrayList()
        for (model in searchModels) {
            val bsm: BaseSearchModel<GroupInfo> = BaseSearchModel()
            bsm.settClass(model)
            // Item type 2 marks group results, and helper results use 3.
            bsm.itemType = BaseSearchModel.GROUP_CHAT
            bsm.searchTxt = searchText
            list.add(bsm)
        }
        return list
    }

    /**
     * 搜索助手
     */
    fun searchHelper(searchText: String): List<BaseSearchModel<*>> {
        // Helpers are wrapped with nickname and pinyin so LocalSearch can match either. The helper
        // itself is kept in source.
        val helpers: List<Helper> = IMDataBase.create().helperDao().loadHelpers()
        val localHelpers = java.util.ArrayList<LocalSearch.SearchModel>()
        var model: LocalSearch.SearchModel
        for (helper in helpers) {
            model = LocalSearch.SearchModel()
            model.title = helper.nickname
            model.pinyin = helper.nicknamePinyin
            model.source = helper
            localHelpers.add(model)
        }
        // The cast relies on Search returning the sources of matched models, which are all Helper
        // here.
        val searchHelpers: MutableList<Helper> = LocalSearch.Search<Helper>(searchText, localHelpers) as MutableList<Helper>

        val list = mutableListOf<BaseSearchModel<*>>()
        for (model in searchHelpers) {
            val bsm: BaseSearchModel<Helper> = BaseSearchModel()
            bsm.settClass(model)
            bsm.itemType = BaseSearchModel.HELPER
            bsm.searchTxt = searchText
            list.add(bsm)
        }
        return list
    }

    /**
     * 搜索用户
     */
    fun searchLinkMan(search: String, stringNetCallBack: StringNetCallBack<String>) {
        val searchRequest = SearchContactsRequest()
        // The query is serialized to JSON and embedded in the request URL.
        searchRequest.q = (search)
        val url: String = ApiServiceManager
                .getSearchContactsUrl(searchRequest.toJson())
        // The result or the failure arrives only through stringNetCallBack; nothing is returned
        // here.
        NetHelper.getInstance().commonGet(url, stringNetCallBack)
    }
}
