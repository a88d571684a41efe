package com.zenrelio.wisdomchat.base.adapter.logger;

import com.bf.ag33.ProcessClientIMProtocol;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;

/**
 * 消息收发日志的一行文字，交给 LoggerManager.write 写入文件；不记录消息内容
 */
public class LoggerHelper {

    public static String socketReceiveMsg(ProcessClientIMProtocol.IMMsgInfo info) {
        return String.format("receive cursor=%d from=%d_%d group=%d type=%s insertTime=%d",
                info.getCursor(), info.getFromAreaid(), info.getFromNumid(), info.getFromGroupid(),
                info.getType(), info.getInsertTime());
    }

    public static String socketSendMsg(MessageInfo info) {
        return String.format("send msgId=%s room=%s serverMsgId=%s type=%d",
                info.messageId, info.roomId, info.servermsgid, info.msg_type);
    }

    public static String sendMsgSucceed(int roomType, int chatId, String serverMsgId, int msgId) {
        return String.format("send succeed roomType=%d chatId=%d serverMsgId=%s msgId=%d", roomType, chatId, serverMsgId, msgId);
    }

    public static String sendMsgFailed(int roomType, int chatId, String serverMsgId, int msgId, String flag) {
        return String.format("send failed roomType=%d chatId=%d serverMsgId=%s msgId=%d flag=%s", roomType, chatId, serverMsgId, msgId, flag);
    }

    public static String sendGroupMsgFailed(long groupId, String serverMsgId, int msgId, String flag) {
        return String.format("send group failed groupId=%d serverMsgId=%s msgId=%d flag=%s", groupId, serverMsgId, msgId, flag);
    }
}
