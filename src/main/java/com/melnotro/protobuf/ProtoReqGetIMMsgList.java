package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

/**
 * Fetches the messages after cursor; groupid 0 asks for the one-to-one messages.
 */
public class ProtoReqGetIMMsgList extends ProtoRequest {

    public ProtoReqGetIMMsgList(Connection connection, MessageCallBackInterface callback) {
        super(connection, 26, callback);
    }

    public void reqGetIMMsgList(long cursor, long groupid, int askId) {
        ProcessClientIMProtocol.ReqGetIMMsgList req = ProcessClientIMProtocol.ReqGetIMMsgList.newBuilder()
                .setCursor(cursor)
                .setSpecialGroupid(groupid)
                .setAskid(askId)
                .build();
        send(25, req.toByteArray());
    }
}
