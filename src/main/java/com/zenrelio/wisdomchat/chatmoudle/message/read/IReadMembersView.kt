package com.zenrelio.wisdomchat.chatmoudle.message.read

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

/**
 * Marker view for the read-members screen; it adds nothing beyond IBaseView.
 */
interface IReadMembersView : IBaseView {
}
