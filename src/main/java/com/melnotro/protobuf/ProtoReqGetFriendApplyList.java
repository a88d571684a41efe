package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

public class ProtoReqGetFriendApplyList extends ProtoRequest {

    public ProtoReqGetFriendApplyList(Connection connection, MessageCallBackInterface callback) {
        super(connection, 20, callback);
    }

    public void ReqGetFriendApplyList(int askId) {
        send(19, ProcessClientIMProtocol.ReqGetFriendApplyList.newBuilder().setAskid(askId).build().toByteArray());
    }
}
