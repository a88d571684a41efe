/*
 * Declares the single callback through which a search result list of contacts reaches the screen.
 */
package com.zenrelio.wisdomchat.contractmoudle.search

import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface ISearchView:IBaseView{
    fun initData(list: MutableList<IMSearchContactsRes.ValueBean.ContactsBean>)
}
