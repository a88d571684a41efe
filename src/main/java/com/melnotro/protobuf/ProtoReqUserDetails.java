package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

public class ProtoReqUserDetails extends ProtoRequest {

    public ProtoReqUserDetails(Connection connection, MessageCallBackInterface callback) {
        super(connection, 49, callback);
    }

    public void ReqUserDetails(int areaId, int numId, int askId) {
        ProcessClientIMProtocol.ReqUserDetails req = ProcessClientIMProtocol.ReqUserDetails.newBuilder()
                .setAreaid(areaId)
                .setNumid(numId)
                .setAskid(askId)
                .build();
        send(48, req.toByteArray());
    }
}
