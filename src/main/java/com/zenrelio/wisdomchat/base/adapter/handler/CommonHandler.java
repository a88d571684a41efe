/*
 * Android Handler that forwards each Message to a MessageHandler held only weakly, so queued
 * messages never keep that receiver alive; once it is collected, later messages are dropped.
 */
package com.zenrelio.wisdomchat.base.adapter.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 通用的 handler 处理
 */

public class CommonHandler extends Handler {

    private WeakReference<MessageHandler> mMessageHandler;

    public interface MessageHandler {
        void handleMessage(Message msg);
    }

    public CommonHandler(MessageHandler mh) {
        mMessageHandler = new WeakReference<MessageHandler>(mh);
    }

    /**
     * Messages are handled on the given looper's thread rather than the creating thread's looper.
     */
    public CommonHandler(Looper looper, MessageHandler mh) {
        super(looper);
        mMessageHandler = new WeakReference<MessageHandler>(mh);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageHandler messageHandler = mMessageHandler.get();
        if (messageHandler != null) {
            // Only dispatch while the referenced handler is still alive.
            messageHandler.handleMessage(msg);
        }
    }

}
