/*
 * View model for the group member screen, whose initModel supplies a MemberGroupModel typed with
 * Any as its model.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.groupmember

import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class MemberGroupViewModel : BaseViewModel<IMemberGroupView, MemberGroupModel<*>>() {

    override fun initModel() {
        model = MemberGroupModel<Any>()
    }
}
