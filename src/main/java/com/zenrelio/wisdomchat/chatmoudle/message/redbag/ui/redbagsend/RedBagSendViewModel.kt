/*
 * Pairs IRedBageSendView with RedBagSendModel, and initModel fills the model field with a new
 * RedBagSendModel<Any>.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagsend

import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class RedBagSendViewModel : BaseViewModel<IRedBageSendView, RedBagSendModel<*>>() {
    override fun initModel() {
        model = RedBagSendModel<Any>();
    }
}
