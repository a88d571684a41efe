/*
 * View contract that receives the built all-app and header grid lists with the edit flag, and a
 * load-end signal.
 */
package com.example.workmoudle.work

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView
import com.example.workmoudle.work.bean.MultiWorkItem

interface IWorkView : IBaseView {
    fun getAllList(allList: MutableList<MultiWorkItem>,headList:MutableList<MultiWorkItem>,isEdit:Boolean)
    fun refreshFinish()
}
