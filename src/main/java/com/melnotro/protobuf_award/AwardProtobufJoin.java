package com.melnotro.protobuf_award;

import com.melnotro.network.Connection;
import com.melnotro.protobuf.ProtoReqJoin;

/**
 * Joins the award process (Config.awardAppid) the same way ProtoReqJoin joins the IM process.
 */
public class AwardProtobufJoin extends ProtoReqJoin {

    public AwardProtobufJoin(Connection connection) {
        super(connection);
    }
}
