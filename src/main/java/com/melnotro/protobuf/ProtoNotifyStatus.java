package com.melnotro.protobuf;

import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;

/**
 * Listens for NotifyStatus, the server's notices (new message, friend changes, group changes).
 */
public class ProtoNotifyStatus extends ProtoRequest {

    public ProtoNotifyStatus(Connection connection, MessageCallBackInterface callback) {
        super(connection, 27, callback);
    }
}
