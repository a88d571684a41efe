package com.zenrelio.wisdomchat.base.adapter.utlis.runnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 会话表的读写放在同一个线程里依次执行，避免并发修改同一会话
 */
public class SingleDbChatRoomOperatePool {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> new Thread(r, "single-chatroom"));

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
