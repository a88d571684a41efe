package com.melnotro.jni;

/**
 * The network loop of the native library; MyIntentService's thread calls tick to let it send and
 * receive.
 */
public class NetworkJni {

    static {
        System.loadLibrary("imNetWork-lib");
    }

    /**
     * Runs one pass of the loop, waiting at most seconds; returns non-zero while work is waiting.
     */
    public native int tick(float seconds);
}
