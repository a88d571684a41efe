package com.melnotro.protobuf;

import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

/**
 * Listens for RespLeave, the server's notice that this client left the IM process.
 */
public class ProtoReqLeave extends ProtoRequest {

    public ProtoReqLeave(Connection connection, MessageCallBackInterface callback) {
        super(connection, 10, callback);
    }
}
