/*
 * Callbacks the contacts view model uses to deliver the built row list and to end a refresh.
 */
package com.zenrelio.wisdomchat.contractmoudle.contract

import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IContractView : IBaseView {
    fun getAllFriendsSuccess(list: List<MultiColleagueNewItem<*>>)
    fun refreshFinish()
}
