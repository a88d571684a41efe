package com.melnotro.protobuf;

import com.melnotro.laucher.Config;
import com.melnotro.network.Connection;
import com.melnotro.network.Const;
import com.melnotro.network.MessageCallBackInterface;

/**
 * Base of the IM request senders. They speak the protocol of com.bf.ag33.ProcessClientIM: the
 * body is a ProcessClientIMProtocol message, its message id the one ProcessClientIM sends it
 * under, and the answer comes back under the next id.
 */
abstract class ProtoRequest {
    protected final Connection mConnection;

    ProtoRequest(Connection connection) {
        this.mConnection = connection;
    }

    /**
     * Registers callback for the answers with message id respMsgId.
     */
    ProtoRequest(Connection connection, int respMsgId, MessageCallBackInterface callback) {
        this(connection);
        connection.addCallback(Const.PROCESSID_IM.getValue(), respMsgId, callback);
    }

    protected void send(int msgId, byte[] body) {
        send(Config.getInstance().appid, msgId, body);
    }

    protected void send(int appId, int msgId, byte[] body) {
        mConnection.sendMessageData(Const.PROCESSID_IM.getValue(), appId, msgId, body);
    }
}
