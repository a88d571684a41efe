package com.zenrelio.wisdomchat.chatmoudle.message.read

import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class ReadMembersViewModel : BaseViewModel<IReadMembersView, ReadMembersModel<*>>() {
    override fun initModel() {
        // Each call replaces the model with a fresh instance.
        model = ReadMembersModel<Any?>()
    }
}
