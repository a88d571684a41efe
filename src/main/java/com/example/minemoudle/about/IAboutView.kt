/*
 * The view model uses this callback to deliver the loaded about-menu rows to the screen.
 */
package com.example.minemoudle.about

import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IAboutView : IBaseView {
    fun initData(list: List<UserCenterItem>)
}
