/*
 * Integer codes for message kinds, plus the subset of kinds whose messages can be selected, tested
 * through canSelect.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

import java.util.Arrays;
import java.util.List;

public class MessageType {

    //交互类型包括:文本消息，附件消息，业务消息，卡片消息等
    public static final int TYPE_TXT = 1;

    //资源类包含的类型为图片，语音。。。。等
    public static final int TYPE_RES = 2;

    //自定义事件协议（包括：转发，回复，撤消）
    public static final int TYPE_EVENT = 3;

    //红包，转帐，交易
    public static final int TYPE_MONEY = 4;

    //消息接口(包括K2提醒，审批，及各种工作单)
    public static final int TYPE_WORKFLOW = 5;

    //消息名片
    public static final int TYPE_CARD = 6;

    //文件
    public static final int TYPE_FILE = 7;
    //视频
    public static final int TYPE_VIDEO = 8;
    //语音视频
    public static final int TYPE_VIDEO_CALL = 9;

    //富文本卡片
    public static final int TYPE_RICH_TEXT_CARD = 10;
    //小程序
    public static final int TYPE_APPLET = 11;
    //表情包
    public static final int TYPE_EXPRESSION = 12;

    //定位消息类型
    public static final int TYPE_LOCATION = 13;

    //迷你名片
    public static final int TYPE_MiniCard = 14;

    /**
     * Nine of the fourteen codes; the event, money, card, video call and applet types are
     * excluded. Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> canSelectList = Arrays.asList(MessageType.TYPE_TXT,MessageType.TYPE_RES,MessageType.TYPE_WORKFLOW, MessageType.TYPE_FILE, MessageType.TYPE_VIDEO, MessageType.TYPE_RICH_TEXT_CARD,MessageType.TYPE_LOCATION,MessageType.TYPE_MiniCard,MessageType.TYPE_EXPRESSION);

    /**
     * Boxes the int and matches it by equals in a linear scan, so canSelect(7) is true and
     * canSelect(4) is false.
     */
    public static boolean canSelect(int type){
        return canSelectList.contains(type);
    }
}
