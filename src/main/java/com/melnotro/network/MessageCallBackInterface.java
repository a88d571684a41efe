package com.melnotro.network;

/**
 * Receives one message of the connection: the process it is for, its command type, its message id
 * and the native stream that holds its body (read it with OStreamJni).
 */
public interface MessageCallBackInterface {
    void MessageCallback(int process, int CmdType, int MsgId, long stream);
}
