/*
 * Provides one shared pair of executors, created when first used: a pool of three threads for
 * independent work, and a single thread that runs queued tasks one at a time in the order they
 * were submitted.
 */
package com.fentenor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务队列的管理:串行任务,并发任务
 */
public class ExecutorHelper {
    private ExecutorService fixedPool;
    private ExecutorService serialPool;

    private ExecutorHelper() {
        fixedPool = Executors.newFixedThreadPool(3);
        serialPool = Executors.newSingleThreadExecutor();
    }

    private static class ExecutorHolder {
        private static final ExecutorHelper INSTANCE = new ExecutorHelper();
    }

    public static ExecutorHelper getInstance() {
        return ExecutorHolder.INSTANCE;
    }

    public void executeConcurrent(Runnable runnable) {
        fixedPool.execute(runnable);
    }

    public void executeSerial(Runnable runnable) {
        // Tasks run in submission order on one thread, so SpHelper's queued writes reach the store
        // in the order they were issued.
        serialPool.execute(runnable);
    }

}
