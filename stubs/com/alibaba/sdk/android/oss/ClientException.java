// Stand-in for the Aliyun OSS Android SDK: ClientException, a failure on the client side (network, file, token).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
