package com.melnotro.protobuf_award;

import com.google.protobuf.ByteString;
import com.melnotro.laucher.Config;
import com.melnotro.network.Connection;
import com.melnotro.network.Const;

/**
 * Reports the device and app details (a JSON text) to the award process.
 */
public class AwardProtobufInfo {
    private static final int MSGID_AWARD_INFO = 3;
    private final Connection mConnection;

    public AwardProtobufInfo(Connection connection) {
        this.mConnection = connection;
    }

    public void sendAwardInfo(ByteString info) {
        mConnection.sendMessageData(Const.PROCESSID_IM.getValue(), Config.getInstance().awardAppid, MSGID_AWARD_INFO, info.toByteArray());
    }
}
