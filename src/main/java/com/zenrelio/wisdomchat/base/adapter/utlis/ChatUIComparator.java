/*
 * Orders room models with the newest operate time first.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel;

import java.util.Comparator;

public class ChatUIComparator implements Comparator<RoomUiModel> {

    @Override
    public int compare(RoomUiModel o1, RoomUiModel o2) {
        Long aLong1 = o1.getOperateTime();
        Long aLong2 = o2.getOperateTime();
        long diff = aLong1 - aLong2;
        // Uses the sign, not a cast of the long difference, so there is no int overflow; 200
        // versus 100 gives -1.
        return diff > 0 ? -1 : (diff < 0 ? 1 : 0);
    }
}
