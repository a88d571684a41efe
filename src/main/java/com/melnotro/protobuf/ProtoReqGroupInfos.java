package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

/**
 * Fetches the user's groups after lastGroupid, or only that group when exactOne is set.
 */
public class ProtoReqGroupInfos extends ProtoRequest {

    public ProtoReqGroupInfos(Connection connection, MessageCallBackInterface callback) {
        super(connection, 39, callback);
    }

    public void ReqGroupInfos(int askId, long lastGroupid, boolean exactOne) {
        ProcessClientIMProtocol.ReqGroupInfos req = ProcessClientIMProtocol.ReqGroupInfos.newBuilder()
                .setAskid(askId)
                .setLastGroupid(lastGroupid)
                .setExactOne(exactOne)
                .build();
        send(38, req.toByteArray());
    }
}
