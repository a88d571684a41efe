/*
 * Wraps the private-chat and group-chat send callbacks so every send response is also recorded.
 * The constructor inserts a MessageSendRecord and keeps its id. Each response then updates that
 * record to 1 (flag number 0) or 2 (any other flag), forwards to the wrapped callback when it is
 * non-null, and writes a failure log entry on a nonzero flag.
 */
package com.example.messagemoudle.proxy;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageSendRecord;
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerHelper;
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerManager;
import com.bf.ag33.ProcessClientIMProtocol;
import com.bf.ag33.imclient.RespSendMsg2GroupCB;
import com.bf.ag33.imclient.RespSendMsgCB;
import com.example.messagemoudle.utils.MessageSendLogUtil;

/**
 * 代理发送消息回调处理，实际是对回调类的进一步封装，做了额外的处理
 */
public class SendMsgCallbackWrapper implements RespSendMsg2GroupCB, RespSendMsgCB {
    private RespSendMsgCB privateMsgCB; //私聊消息
    private RespSendMsg2GroupCB groupCB; //群消息
    /**
     * Id of the record created for this wrapper, so reusing one wrapper for several sends updates
     * the same record; the long id is cast to int.
     */
    private int msgRecordId;

    public SendMsgCallbackWrapper(RespSendMsgCB privateMsgCB, RespSendMsg2GroupCB groupCB) {
        this.privateMsgCB = privateMsgCB;
        this.groupCB = groupCB;
        msgRecordId = (int) MessageSendLogUtil.Companion.saveMsgEvent(new MessageSendRecord(0));
    }

    @Override
    public int onIMRespSendMsg2Group(ProcessClientIMProtocol.RespSendMsg2Group.Flag flag, long l, String s, String s1, int i, long l1) {
        //保存消息发送状态
        saveMsgSendState(flag.getNumber() == 0, msgRecordId);
        // The state is saved before forwarding, and the wrapped callback's return value is
        // ignored; this method always returns 0.
        if(groupCB != null) groupCB.onIMRespSendMsg2Group(flag, l, s, s1, i, l1);
        // 记录日志
        if (flag.getNumber() != 0) {
            // Failures log the group id, the int argument and the flag name, with an empty string
            // in the third slot.
            LoggerManager.write(LoggerHelper.sendGroupMsgFailed(l, "", i, flag.toString() + ""));
        }
        return 0;
    }

    @Override
    public int onIMRespSendMsg(ProcessClientIMProtocol.RespSendMsg.Flag flag, ProcessClientIMProtocol.RespSendMsg respSendMsg, int i, int i1, int i2) {
        saveMsgSendState(flag.getNumber() == 0, msgRecordId);
        // Same order as the group path: save state, forward if present, then log only non-zero
        // flags.
        if(privateMsgCB != null) privateMsgCB.onIMRespSendMsg(flag, respSendMsg, i, i1, i2);
        // 记录日志
        if (flag.getNumber() != 0) {
            LoggerManager.write(LoggerHelper.sendMsgFailed(i2, i1, "", i, flag.toString() + ""));
        }
        return 0;
    }

    /**
     * 记录消息发送状态
     * @param isSuccess 是否发送成功（状态 1:发送成功，2:发送失败）
     * @param msgRecordId 消息记录 id
     */
    public void saveMsgSendState(boolean isSuccess, long msgRecordId) {
        int successState;
        if (isSuccess) {
            successState = 1;
        } else {
            successState = 2;
        }

        MessageSendLogUtil.Companion.updateMsgState((int) msgRecordId, successState);
    }

}
