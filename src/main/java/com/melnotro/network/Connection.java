package com.melnotro.network;

import android.util.SparseArray;

import chat.rocket.android.event.SendEvent;

import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;

/**
 * The connection to the SRS, the Java face of the native network library. Callbacks are kept per
 * process and message id; the library calls onMessage for each message it receives. Sends are
 * queued as SendEvents to MyIntentService's network thread, which hands them to
 * sendMessageDataThread.
 */
public class Connection {
    private static Connection instance;
    private final SparseArray<SparseArray<MessageCallBackInterface>> mCallbacks = new SparseArray<>();
    private MessageCallBackInterface mSetupCallback;

    static {
        System.loadLibrary("imNetWork-lib");
    }

    public static synchronized Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }
        return instance;
    }

    public synchronized void addCallback(int process, int msgId, MessageCallBackInterface callback) {
        SparseArray<MessageCallBackInterface> byMsg = mCallbacks.get(process);
        if (byMsg == null) {
            byMsg = new SparseArray<>();
            mCallbacks.put(process, byMsg);
        }
        byMsg.put(msgId, callback);
    }

    /**
     * Told when the connection is up, before the key exchange.
     */
    public void setSetupCallback(MessageCallBackInterface callback) {
        mSetupCallback = callback;
    }

    /**
     * Called by the library for every message; one without a callback is dropped.
     */
    public void onMessage(int process, int cmdType, int msgId, long stream) {
        MessageCallBackInterface callback;
        synchronized (this) {
            SparseArray<MessageCallBackInterface> byMsg = mCallbacks.get(process);
            callback = byMsg == null ? null : byMsg.get(msgId);
        }
        if (callback != null) {
            callback.MessageCallback(process, cmdType, msgId, stream);
        }
    }

    /**
     * Called by the library once the socket is connected.
     */
    public void onSetup() {
        if (mSetupCallback != null) {
            mSetupCallback.MessageCallback(0, 0, 0, 0);
        }
    }

    /**
     * Queues a message for the network thread.
     */
    public void sendMessageData(int process, int appId, int msgId, byte[] data) {
        EventBusUtil.postEvent(new SendEvent(false, process, appId, msgId, data));
    }

    /**
     * Sends on the calling thread; only the network thread calls this.
     */
    public void sendMessageDataThread(int process, int appId, int msgId, byte[] data) {
        send(process, appId, msgId, data, data.length);
    }

    public native void connect(int appId, String host, int port, int launchAppId);

    public native void setAesKey(byte[] key);

    public native void startHeartBeat(int intervalMillis);

    public native void close();

    private native void send(int process, int appId, int msgId, byte[] data, int length);
}
