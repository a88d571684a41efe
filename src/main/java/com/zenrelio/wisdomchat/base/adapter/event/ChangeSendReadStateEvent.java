/*
 * Carries a SyncSendMsgReadBean payload for a given room id; both can be changed through setters
 * and both appear in toString.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.SyncSendMsgReadBean;

public class ChangeSendReadStateEvent {
    private SyncSendMsgReadBean syncData;
    private String roomId;

    public ChangeSendReadStateEvent(SyncSendMsgReadBean syncData, String roomId) {
        this.syncData = syncData;
        this.roomId = roomId;
    }

    public SyncSendMsgReadBean getSyncData() {
        return syncData;
    }

    public void setSyncData(SyncSendMsgReadBean syncData) {
        this.syncData = syncData;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        // Builds the text from syncData's own toString and wraps the room id in quotes, e.g.
        // ChangeSendReadStateEvent{syncData=null, roomId='r1'}; a null room id prints as 'null'.
        return "ChangeSendReadStateEvent{" +
                "syncData=" + syncData +
                ", roomId='" + roomId + '\'' +
                '}';
    }
}
