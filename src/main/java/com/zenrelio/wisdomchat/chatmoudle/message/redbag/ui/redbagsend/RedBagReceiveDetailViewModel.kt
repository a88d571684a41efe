/*
 * Binds IRedBageSendView to a RedBagSendModel, created as RedBagSendModel<Any> whenever initModel
 * runs.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagsend

import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class RedBagReceiveDetailViewModel : BaseViewModel<IRedBageSendView, RedBagSendModel<*>>() {
    override fun initModel() {
        model = RedBagSendModel<Any>();
    }
}
