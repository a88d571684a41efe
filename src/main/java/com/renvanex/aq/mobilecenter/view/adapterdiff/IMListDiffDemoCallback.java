package com.renvanex.aq.mobilecenter.view.adapterdiff;

import androidx.recyclerview.widget.DiffUtil;

import chat.rocket.android.chatrooms.adapter.model.RoomUiModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Diffs the conversation list against its new rows: a row is the same room when the id matches,
 * and unchanged when title, last message, time, unread count, top and mute flags match. The
 * adapter hands in the rows it shows through setOldList.
 */
public class IMListDiffDemoCallback extends DiffUtil.Callback {
    private final List<RoomUiModel> mNewList;
    private List<RoomUiModel> mOldList = new ArrayList<>();

    public IMListDiffDemoCallback(List<RoomUiModel> newList) {
        mNewList = newList == null ? new ArrayList<RoomUiModel>() : newList;
    }

    public void setOldList(List<RoomUiModel> oldList) {
        mOldList = oldList == null ? new ArrayList<RoomUiModel>() : oldList;
    }

    public List<RoomUiModel> getNewList() {
        return mNewList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(mOldList.get(oldItemPosition).getId(), mNewList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        RoomUiModel o = mOldList.get(oldItemPosition);
        RoomUiModel n = mNewList.get(newItemPosition);
        return Objects.equals(o.getTitle(), n.getTitle())
                && Objects.equals(o.getLastMessage(), n.getLastMessage())
                && Objects.equals(o.getDate(), n.getDate())
                && Objects.equals(o.getUnread(), n.getUnread())
                && o.getIsTop() == n.getIsTop()
                && o.isDisturb() == n.isDisturb();
    }
}
