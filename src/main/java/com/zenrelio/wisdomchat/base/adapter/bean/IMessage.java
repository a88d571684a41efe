package com.zenrelio.wisdomchat.base.adapter.bean;

import android.text.SpannableString;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfoEtr;

import java.util.HashMap;
import java.util.List;

/**
 * 聊天列表中的一条消息。MessageStatus 的序号存在 message.msg_state 中,MessageType 的序号是列表的 item 类型,
 * 所以已有枚举值的顺序不能改变。
 */
public interface IMessage {

    /**
     * 消息的显示类型
     */
    enum MessageType {
        EVENT,
        SEND_TEXT,
        RECEIVE_TEXT,
        SEND_IMAGE,
        RECEIVE_IMAGE,
        SEND_VIDEO,
        RECEIVE_VIDEO,
        SEND_LOCATION,
        RECEIVE_LOCATION,
        SEND_FILE,
        RECEIVE_FILE,
        SEND_CARD,
        RECEIVE_CARD,
        SEND_MONEY,
        RECEIVE_MONEY,
        SEND_WEBURL,
        RECEIVE_WEBURL,
        SEND_EXPRESSION,
        RECEIVE_EXPRESSION,
        SEND_VIDEO_CALL,
        RECEIVE_VIDEO_CALL,
        SEND_APPLET,
        RECEIVE_APPLET,
        SEND_MSG_CARD,
        RECEIVE_MSG_CARD,
        SEND_RICH_TEXT_CARD,
        RECEIVE_RICH_TEXT_CARD,
        SEND_EVENT;

        /**
         * 按消息内容类型(db.entity.MessageType 的常量)判断能否多选
         */
        public static boolean canSelect(int msgType) {
            return com.zenrelio.wisdomchat.base.adapter.db.entity.MessageType.canSelect(msgType);
        }
    }

    /**
     * 发送状态
     */
    enum MessageStatus {
        CREATED,
        SEND_GOING,
        SEND_FAILED,
        SEND_SUCCEED,
        RECEIVE_GOING,
        RECEIVE_SUCCEED,
        RECEIVE_FAILED
    }

    /**
     * 对方的已读状态
     */
    enum MessageReadStatus {
        NO_STATE,
        UNREAD,
        READ
    }

    int getMsgType();

    String getMsgId();

    IUser getFromUser();

    long getDuration();

    long getProgress();

    void setProgress(long progress);

    void setUploadProgress(long progress);

    long getUploadProgress();

    String getTimeString();

    long getTimeLong();

    void setText(String text);

    int getType();

    MessageStatus getMessageStatus();

    String getText();

    String getMediaFilePath();

    String getServermsgid();

    boolean isShowTime();

    void setShowTime(boolean showTime);

    int getRedBagState();

    String getExtra();

    String getContent();

    HashMap<String, String> getExtras();

    boolean isWithdrawEdit();

    boolean isText();

    MessageReadStatus getMessageReadStatus();

    long getCursor();

    List<MsgStateInfoEtr> getMsgStateInfos();

    int getMsgExpiredTime();

    int getIsSecretEvent();

    boolean msgChosen();

    void setChosen(boolean chosen);

    boolean canSelect();

    int cloudFileState();

    boolean isGroup();

    int unreadNum();

    SpannableString getSpanStr();

    void setSpanStr(SpannableString spannableString);

}
