/*
 * Carries a size, a position index and a packet id, and converts itself to and from JSON with a
 * new Gson instance on each call.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

public class MsgPacket {
    private int size;
    private int index;
    private String packetId;
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * The field holds the position plus one, so setIndex(0) stores 1 and this returns 0. Gson
     * reads and writes the raw field: setIndex(2) serializes "index":3, and fromJson of "index":3
     * gives getIndex() 2.
     */
    public int getIndex() {
        return index-1;
    }

    public void setIndex(int indes) {
        this.index= indes+1;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    @Override
    public String
    toString() {
        // Prints the stored field, which is one above what getIndex returns.
        return "MsgPacket{" +
                "size=" + size +
                ", indes=" + index +
                ", packetId='" + packetId + '\'' +
                '}';
    }

    public static MsgPacket fromJson(String json){
        return new Gson().fromJson(json,MsgPacket.class);
    }

    public String toJsonString(){
        return new Gson().toJson(this);
    }
}
