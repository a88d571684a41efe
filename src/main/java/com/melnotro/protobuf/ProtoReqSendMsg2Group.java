package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.google.protobuf.ByteString;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

public class ProtoReqSendMsg2Group extends ProtoRequest {

    public ProtoReqSendMsg2Group(Connection connection, MessageCallBackInterface callback) {
        super(connection, 35, callback);
    }

    public void ReqSendMsg2Group(long groupid, ByteString msg, ByteString msgExt, int askId) {
        ProcessClientIMProtocol.ReqSendMsg2Group req = ProcessClientIMProtocol.ReqSendMsg2Group.newBuilder()
                .setAskid(askId)
                .setGroupid(groupid)
                .setMsg(msg)
                .setMsgExt(msgExt)
                .build();
        send(34, req.toByteArray());
    }
}
