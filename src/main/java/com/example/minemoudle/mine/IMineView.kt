/*
 * Callbacks through which MineViewModel passes profile data, the fetched menu list and the end of
 * a refresh to the screen.
 */
package com.example.minemoudle.mine

import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView
import com.example.minemoudle.mine.entity.MineMessageBean

interface IMineView : IBaseView {
    fun bindPersonData(messageBean: MineMessageBean?)
    fun getMenuSuccess(menuList: List<UserCenterItem>)
    fun finishRefresh()
}
