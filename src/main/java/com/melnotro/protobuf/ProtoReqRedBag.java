package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.google.protobuf.ByteString;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

public class ProtoReqRedBag extends ProtoRequest {

    public ProtoReqRedBag(Connection connection, MessageCallBackInterface callback) {
        super(connection, 61, callback);
    }

    public void reqGrabRedPacket(String orderId, int askId) {
        ProcessClientIMProtocol.ReqGrabRedPacket req = ProcessClientIMProtocol.ReqGrabRedPacket.newBuilder()
                .setAskid(askId)
                .setOrderid(ByteString.copyFrom(orderId.getBytes()))
                .build();
        send(60, req.toByteArray());
    }
}
