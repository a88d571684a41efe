package com.zenrelio.wisdomchat.base.adapter.utlis.runnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 消息处理用的单线程池，任务按提交顺序一个一个执行
 */
public class SingleThreadPool {
    private static ExecutorService executor;

    public static synchronized void init() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "single-msg"));
        }
    }

    public static void execute(Runnable runnable) {
        init();
        executor.execute(runnable);
    }
}
