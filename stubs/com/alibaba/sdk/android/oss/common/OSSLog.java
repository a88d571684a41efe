// Stand-in for the Aliyun OSS Android SDK: OSSLog. The stand-in keeps no SDK log, so it is never enabled.
package com.alibaba.sdk.android.oss.common;

public class OSSLog {
    public static boolean isEnableLog() {
        return false;
    }
}
