/*
 * Defines three distinct int read-status codes, 0, 1 and 2, as public constants.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class ReadStatusConstants {
    public final static int NO_STATE = 0x00;  //该消息不需要考虑状态
    public final static int UNREAD = 0x01;    //未读
    public final static int READ = 0x02;      //已读
}
