package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.melnotro.network.Connection;

/**
 * Joins the IM process; the answer (RespJoin) goes to the callback registered for it.
 */
public class ProtoReqJoin extends ProtoRequest {
    static final int MSGID = 1;

    public ProtoReqJoin(Connection connection) {
        super(connection);
    }

    public void ReqJoinMsg(int clientType, int askId, int appId) {
        ProcessClientIMProtocol.ReqJoin req = ProcessClientIMProtocol.ReqJoin.newBuilder()
                .setClientTypeValue(clientType)
                .setAskid(askId)
                .build();
        send(appId, MSGID, req.toByteArray());
    }
}
