/*
 * Runs upload tasks on lazily built fixed-size thread pools. init sizes each pool from the
 * configured default, and submitTask builds the pools on first use and queues the task on the
 * main-task pool. closeThreadPool shuts both pools down and clears them, so the next submit builds
 * new ones.
 */
package com.example.messagemoudle.utils.fileuploader;

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class UploadThreadPool {
    private static ExecutorService executorPartTask;
    private static ExecutorService executorMainTask;
    private static final int WAIT_TIME = 250;

    static synchronized void init(int max) {
        LogUtils.e("Initializing the thread pool of size: " + max);
        // Uses half the requested size rounded up, capped at 3. For example, 1 gives 1, 4 gives 2
        // and 10 gives 3. A request of 0 or less gives 0, which ThreadPoolExecutor rejects with
        // IllegalArgumentException.
        int threadPoolSize = Math.min((int) Math.ceil(max / 2.0), 3);
        LogUtils.e("actual  thread pool of size: " + threadPoolSize);

        // Pools are built only while null, so a later call with a different max does not resize an
        // existing pool.
        if (executorMainTask == null) {
            executorMainTask = buildExecutor(threadPoolSize);
        }
        if (executorPartTask == null) {
            executorPartTask = buildExecutor(threadPoolSize);
        }
    }

    public static synchronized <T> Future<T> submitTask(Callable<T> task) {
        init(UploadUtilityOptions.getDefaultThreadPoolSize());

        return executorMainTask.submit(task);
    }

    public static synchronized void closeThreadPool() {
        if (executorPartTask != null) {
            shutdown(executorPartTask);
            executorPartTask = null;
        }
        if (executorMainTask != null) {
            shutdown(executorMainTask);
            executorMainTask = null;
        }
    }

    /**
     * Waits up to WAIT_TIME milliseconds for queued and running tasks, then interrupts them with
     * shutdownNow. If the caller is interrupted while waiting, the pool is force-stopped and the
     * thread's interrupt flag is restored.
     */
    private static void shutdown(ExecutorService executorService) {
        if (executorService == null) return;
        executorService.shutdown();
        try {
            boolean shutdown = executorService.awaitTermination(WAIT_TIME, TimeUnit.MILLISECONDS);
            if (!shutdown) {
                executorService.shutdownNow();
            }
        } catch (InterruptedException e) {
            executorService.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    private static ExecutorService buildExecutor(int max) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                max,     // Core thread
                max,     // Max thread
                10L, // Time to wait before resizing pool
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());// Unbounded queue
        // With an unbounded queue, tasks are rejected only after shutdown, and DiscardPolicy then
        // drops them silently. Their Futures never complete.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
        // Core threads exit after 10 idle seconds, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
