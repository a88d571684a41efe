/*
 * A view model for member selection in which initModel creates the model and both request methods
 * delegate to it.
 */
package com.example.messagemoudle.activity

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.messagemoudle.GroupInfoView

class SelectMemberViewModel : BaseViewModel<ISelectMemberView, SelectMemberModel<*>>() {
    override fun initModel() {
        model = SelectMemberModel<Any>()
    }

    /**
     * 获取IM我的联系人列表
     */
    fun getIMFriendList(callback: StringNetCallBack<String>) {
        // The !! throws NullPointerException if initModel has not yet assigned the model.
        model!!.getMyFriendsList(callback)
    }

    /**
     * 获取群内成员信息
     */
    fun getGroupMembers(groupId: String, mView: GroupInfoView) {
        model!!.getGroupList(groupId, mView)
    }

}
