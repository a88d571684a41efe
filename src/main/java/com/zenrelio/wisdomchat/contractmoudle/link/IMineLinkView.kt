/*
 * Declares the view callback through which the contact-list view model hands back its sorted,
 * lettered contact items.
 */
package com.zenrelio.wisdomchat.contractmoudle.link

import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IMineLinkView : IBaseView {

    /**
     * 获取我的联系人列表成功
     */
    fun getAllFriendsSuccess(list: List<MultiColleagueNewItem<*>>)
}
