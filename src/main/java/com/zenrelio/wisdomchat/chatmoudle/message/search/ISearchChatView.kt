/*
 * Declares the callbacks a search view implements to receive results, with one method for each
 * result category.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel

/**
 * 搜索
 */
interface ISearchChatView : IBaseView {
    /**
     * In every method, both the list and its items may be null, and searchTxt comes alongside the
     * list.
     */
    fun getLinkManList(list: MutableList<BaseSearchModel<*>?>?, searchTxt: String?)
    fun getMessageList(list: MutableList<BaseSearchModel<*>?>?, searchTxt: String?)
    fun getChatGroupList(list: MutableList<BaseSearchModel<*>?>?, searchTxt: String?)
    fun getHelperList(list: MutableList<BaseSearchModel<*>?>?, searchTxt: String?)
}
