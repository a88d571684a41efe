/*
 * Compares two rooms by operate time alone, and equal times return 0.
 */
package com.renvanex.aq.mobilecenter.utils;

import chat.rocket.android.chatrooms.adapter.model.RoomUiModel;

import java.util.Comparator;

// Orders rooms by operate time, most recent first.
public class ChatUIComparator implements Comparator<RoomUiModel> {
    @Override
    public int compare(RoomUiModel o1, RoomUiModel o2) {
        Long o1Time = o1.getOperateTime();
        Long o2Time = o2.getOperateTime();
        long time = o1Time - o2Time;
        // The sign is inverted: times 200 and 100 give 100, which returns -1, so the larger time
        // sorts first.
        return time > 0 ? -1 : (time < 0 ? 1 : 0);
    }
}
