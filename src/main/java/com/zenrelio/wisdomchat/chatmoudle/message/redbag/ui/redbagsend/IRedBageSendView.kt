package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagsend

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

/**
 * 发红包
 */
interface IRedBageSendView : IBaseView {
}
