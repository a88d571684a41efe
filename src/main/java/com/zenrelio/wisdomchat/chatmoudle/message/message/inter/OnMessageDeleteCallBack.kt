/*
 * Callback interface through which a RoomUiModel is handed over for deletion.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.message.inter

import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel

interface OnMessageDeleteCallBack {
    fun deleteMessage(model: RoomUiModel)
}
