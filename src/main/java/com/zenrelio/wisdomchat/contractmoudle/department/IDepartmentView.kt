/*
 * The view model sends this view flattened department rows to display and tells it when to stop
 * its refresh indicator.
 */
package com.zenrelio.wisdomchat.contractmoudle.department

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView
import com.zenrelio.wisdomchat.contractmoudle.department.bean.MultiMyDepartmentItem

interface IDepartmentView :IBaseView{
    fun initDepartListData(list: MutableList<MultiMyDepartmentItem<*>>)
    fun finishRefresh()
}
