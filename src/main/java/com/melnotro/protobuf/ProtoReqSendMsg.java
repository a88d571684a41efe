package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.google.protobuf.ByteString;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;
import com.renvanex.aq.mobilecenter.ImCli;

/**
 * One-to-one messages: to every client of the peer, to one client type of the peer (Target), or
 * the copy for one client type of the sender (Owner).
 */
public class ProtoReqSendMsg extends ProtoRequest {
    private static final int MSGID = 23;

    public ProtoReqSendMsg(Connection connection, MessageCallBackInterface callback) {
        super(connection, 24, callback);
    }

    public void ReqSendMsg(int areaId, int numId, ByteString msg, ByteString msgExt, int askId) {
        send(MSGID, builder(areaId, numId, msg, msgExt, askId).build().toByteArray());
    }

    public void ReqSendMsgTarget(int areaId, int numId, ByteString msg, ByteString msgExt, int askId, ImCli.ClientType clientType) {
        send(MSGID, builder(areaId, numId, msg, msgExt, askId).addTargetCtsValue(clientType.getNumber()).build().toByteArray());
    }

    public void ReqSendMsgOwner(int areaId, int numId, ByteString msg, ByteString msgExt, int askId, ImCli.ClientType clientType) {
        send(MSGID, builder(areaId, numId, msg, msgExt, askId).addOwnCtsValue(clientType.getNumber()).build().toByteArray());
    }

    private ProcessClientIMProtocol.ReqSendMsg.Builder builder(int areaId, int numId, ByteString msg, ByteString msgExt, int askId) {
        return ProcessClientIMProtocol.ReqSendMsg.newBuilder()
                .setTargetAreaid(areaId)
                .setTargetNumid(numId)
                .setMsg(msg)
                .setMsgExt(msgExt)
                .setAskid(askId);
    }
}
