/*
 * Matches room rows by id for DiffUtil and picks one partial-update payload so MessageAdapter can
 * redraw only a row's title, text or icon.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.message.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel

class DiffCallBack : DiffUtil.ItemCallback<RoomUiModel>() {
    override fun areItemsTheSame(oldItem: RoomUiModel, newItem: RoomUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RoomUiModel, newItem: RoomUiModel): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: RoomUiModel, newItem: RoomUiModel): Any? {
        // Checks run in order and only the first match is returned, so a title plus draft change
        // sends just TITLE_PAYLOAD; null means a full rebind.
        return when {
            oldItem.title != newItem.title ->
                MessageAdapter.TITLE_PAYLOAD
            oldItem.msg_type != newItem.msg_type ||
                    oldItem.lastMessage != newItem.lastMessage ||
                    oldItem.type == "p" && oldItem.name != newItem.name ||
                    oldItem.draftStr != newItem.draftStr ->
                MessageAdapter.CONTENT_PAYLOAD
            // A name change counts as content for type "p" but as an icon change for type "d".
            oldItem.name != newItem.name && oldItem.type == "d" ->
                MessageAdapter.ICON_PAYLOAD
            else -> null
        }
    }

}
