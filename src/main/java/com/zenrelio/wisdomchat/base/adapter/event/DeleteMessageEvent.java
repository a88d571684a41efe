/*
 * Wraps a single RoomUiModel reference given at construction; the setter can swap it afterwards.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel;

public class DeleteMessageEvent {
    private RoomUiModel model;

    public DeleteMessageEvent(RoomUiModel model) {
        this.model = model;
    }

    public RoomUiModel getModel() {
        return model;
    }

    public void setModel(RoomUiModel model) {
        this.model = model;
    }
}
