/*
 * View contract that adds one callback delivering a user id string.
 */
package com.example.webmoudle.web.viewmodel

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IWepAppletView : IBaseView {
    fun getUserIdSuccess(userId: String)
}
