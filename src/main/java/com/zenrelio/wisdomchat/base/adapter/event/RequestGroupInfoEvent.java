package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 请求拉取群资料(群成员);groupID 为 -1 时只处理已排队的群
 */
public class RequestGroupInfoEvent {

    private long groupID;

    public RequestGroupInfoEvent(long groupID) {
        this.groupID = groupID;
    }

    public long getGroupID() {
        return groupID;
    }
}
