// Stand-in for the Aliyun OSS Android SDK: OSSProgressCallback, bytes sent so far of the total.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
