/*
 * Plain record tying a roomId to one settingItem string, with an id and an update time; both boxed
 * Longs are null after the no-argument constructor.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class ChatRoomTopServiceEntity {
    public Long id;
    public String roomId;
    public String settingItem;
    public Long updatetime;

    public ChatRoomTopServiceEntity(Long id, String roomId,String settingItem, Long updatetime) {
        this.id = id;
        this.roomId = roomId;
        this.settingItem = settingItem;
        this.updatetime = updatetime;
    }

    public ChatRoomTopServiceEntity(){

    }
}
