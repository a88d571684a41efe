package com.melnotro.protobuf;

import com.bf.ag33.ProcessClientIMProtocol;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

/**
 * Sets or, with getSilenceInfo, reads the do-not-disturb state of a group or of one member
 * (areaid/numid, 0 for the group itself).
 */
public class ProtoReqSlience extends ProtoRequest {

    public ProtoReqSlience(Connection connection, MessageCallBackInterface callback) {
        super(connection, 65, callback);
    }

    public void reqSlienceGroup(long groupid, boolean getSilenceInfo, boolean silence, int areaid, int numid, int askId) {
        ProcessClientIMProtocol.ReqSilence req = ProcessClientIMProtocol.ReqSilence.newBuilder()
                .setAskid(askId)
                .setGroupid(groupid)
                .setSilence(silence)
                .setGetSilenceInfo(getSilenceInfo)
                .setTargetAreaid(areaid)
                .setTargetNumid(numid)
                .build();
        send(64, req.toByteArray());
    }
}
