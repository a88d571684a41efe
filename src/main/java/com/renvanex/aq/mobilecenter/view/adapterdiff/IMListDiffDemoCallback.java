package com.renvanex.aq.mobilecenter.view.adapterdiff;

import chat.rocket.android.chatrooms.adapter.model.RoomUiModel;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;
import java.util.Objects;

/**
 * Diffs the conversation list against its new rows: a row is the same room when the id matches,
 * and unchanged when title, last message, time, unread count, top and mute flags match.
 */
public class IMListDiffDemoCallback extends BaseQuickDiffCallback<RoomUiModel> {

    public IMListDiffDemoCallback(List<RoomUiModel> newList) {
        super(newList);
    }

    @Override
    protected boolean areItemsTheSame(RoomUiModel oldItem, RoomUiModel newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(RoomUiModel oldItem, RoomUiModel newItem) {
        return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getLastMessage(), newItem.getLastMessage())
                && Objects.equals(oldItem.getDate(), newItem.getDate())
                && Objects.equals(oldItem.getUnread(), newItem.getUnread())
                && oldItem.getIsTop() == newItem.getIsTop()
                && oldItem.isDisturb() == newItem.isDisturb();
    }
}
