// Stand-in for the Aliyun OSS Android SDK: ClientConfiguration, the HTTP timeouts of OSSClient.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    private int connectionTimeout = 60 * 1000;
    private int socketTimeout = 60 * 1000;

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /** @param connectionTimeout milliseconds */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    /** @param socketTimeout milliseconds */
    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }
}
