package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.google.protobuf.ByteString;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

/**
 * Looks a user up by account id (RespInfoByUserid).
 */
public class ProtoReqSearchByUid extends ProtoRequest {

    public ProtoReqSearchByUid(Connection connection, MessageCallBackInterface callback) {
        super(connection, 59, callback);
    }

    public void ReqUserInfosById(int askId, String userId) {
        ProcessClientIMProtocol.ReqInfoByUserid req = ProcessClientIMProtocol.ReqInfoByUserid.newBuilder()
                .setAskid(askId)
                .setUserid(ByteString.copyFrom(userId.getBytes()))
                .build();
        send(58, req.toByteArray());
    }
}
