// Stand-in for the Tencent X5 (TBS) SDK: ValueCallback, the same contract as the platform one it extends.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
    @Override
    void onReceiveValue(T value);
}
