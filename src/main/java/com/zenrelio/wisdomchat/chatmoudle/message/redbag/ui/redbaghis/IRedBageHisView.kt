/*
 * View contract that RedBagHisViewModel calls after a successful unbind.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IRedBageHisView : IBaseView{
    fun unbindSucceed()
}
