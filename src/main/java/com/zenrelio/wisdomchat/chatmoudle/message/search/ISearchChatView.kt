package com.zenrelio.wisdomchat.chatmoudle.message.search

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel

/**
 * 搜索
 */
interface ISearchChatView : IBaseView {
    /**
     * Each callback delivers one category of results along with the search text that produced
     * them.
     */
    fun getLinkManList(list:List<BaseSearchModel<*>>,searchTxt:String)
    fun getMessageList(  list:List<BaseSearchModel<*>>, searchTxt:String)
    fun getChatGroupList(  list:List<BaseSearchModel<*>>,searchTxt:String)
    fun getHelperList( list:List<BaseSearchModel<*>>, searchTxt:String)
}
